/*
 * Builds the in-level overlay on the given stage: top-row buttons, score and coin labels, the
 * tips, left, end-level, rate and buy menus, and a combo text label. It also slides in the level
 * name. Listeners created in createButtons use menus that are assigned afterwards in the
 * constructor, which works because they are only read when clicked. scoreLabel and
 * lastRemoveSoundTime are static and shared by every instance. updateScores therefore writes to
 * the label of the most recently built panel and needs one to have been constructed. Public
 * methods let the game screen blink buttons, open menus, refresh coins and show combo text.
 */
package ru.tallefen.boxpairsglob.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.settings.GameSounds;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.ui.menu.BuyMenu;
import ru.tallefen.boxpairsglob.ui.menu.EndLevelMenu;
import ru.tallefen.boxpairsglob.ui.menu.LevelNameSlidingText;
import ru.tallefen.boxpairsglob.ui.menu.MainLeftMenu;
import ru.tallefen.boxpairsglob.ui.menu.RateMenu;
import ru.tallefen.boxpairsglob.ui.menu.TipsMenu;

public class StaticPanel {

	private ImageButton settingsOpenBut;
	public ImageButton backBut;

	/**
	 * Static and replaced by every new panel's setScores, so updateScores always targets the
	 * latest panel.
	 */
	private static Label scoreLabel;
	public float topRowY = 0;
	private ImageButton noAdBut;
	private Stage stage;
	/** Меню текущего уровня **/
	private TipsMenu tipsMenu;
	/** Левое главное меню **/
	private MainLeftMenu mainLeftMenu;
	private ImageButton hideAdOpenBut;
	private EndLevelMenu endLevelMenu;
	Label labelCoins;
	private RateMenu rateMenu;
	private BuyMenu buyMenu;
	public ImageButton shuffleButton;

	public StaticPanel(Stage stage, Level level) {
		this.stage = stage;
		// Runs before the menus exist. Button listeners reference mainLeftMenu, rateMenu and
		// buyMenu, which are only dereferenced on click.
		createButtons(level);

		tipsMenu = new TipsMenu(stage, this);
		// mainLeftMenu receives tipsMenu, so tipsMenu must be built first.
		mainLeftMenu = new MainLeftMenu(stage, tipsMenu);
		endLevelMenu = new EndLevelMenu(stage, level);
		rateMenu = new RateMenu(stage);
		buyMenu = new BuyMenu(stage);
		combo = new Label("", Textures.getUiSkinSpring());
		stage.addActor(combo);

		LevelNameSlidingText labelSliding = new LevelNameSlidingText(stage, level.getLevelName());
		labelSliding.animateOpen();
	}

	private void createButtons(Level currentLevel) {

		float w = Gdx.graphics.getWidth();
		float h = Gdx.graphics.getHeight();
		// Worked example for 1280x720: buttonSize 71.1, x 88.9, topRowY 631.1, y 160.
		float buttonSize = w / 18;
		float x = buttonSize / 4 + buttonSize;
		topRowY = h - buttonSize - buttonSize / 4;
		float y = w / 16 * 2;
		{
			shuffleButton = new ImageButton(Textures.getUiSkinSpring().get("shuffle-but", ImageButton.ImageButtonStyle.class));
			shuffleButton.setHeight(buttonSize);
			shuffleButton.setWidth(buttonSize);
			// Shuffle sits at 4x = 5 buttonSize and back at 2x = 2.5 buttonSize, left of the star
			// at 7.5 buttonSize.
			shuffleButton.setX(x * 4);
			shuffleButton.setY(topRowY);

			stage.addActor(shuffleButton);
		}
		{
			backBut = new ImageButton(Textures.getUiSkinSpring().get("go-up-but", ImageButton.ImageButtonStyle.class));
			backBut.setHeight(buttonSize);
			backBut.setWidth(buttonSize);
			backBut.setX(x * 2);
			backBut.setY(topRowY);

			backBut.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Mahjong3DBoxGame.game.setChooseLevelOrLPScreen();
				}
			});
		}
		{
			settingsOpenBut = new ImageButton(Textures.getUiSkinSpring().get("settings-but", ImageButton.ImageButtonStyle.class));
			settingsOpenBut.setHeight(buttonSize);
			settingsOpenBut.setWidth(buttonSize);
			settingsOpenBut.setX(buttonSize / 10);
			settingsOpenBut.setY(topRowY);

			settingsOpenBut.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					mainLeftMenu.animateOpenLeftMenu();
					Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.LeftMenuOpen,"");
				}
			});

			stage.addActor(backBut);
			stage.addActor(settingsOpenBut);
		}
		{
			// Hidden until showCloseAdButton is called. A click asks the request handler to hide
			// ads and hides the button again.
			hideAdOpenBut = new ImageButton(Textures.getUiSkinSpring().get("close-but", ImageButton.ImageButtonStyle.class));
			hideAdOpenBut.setHeight(buttonSize / 1.5f);
			hideAdOpenBut.setWidth(buttonSize / 1.5f);
			hideAdOpenBut.setX(buttonSize / 10);
			hideAdOpenBut.setY(buttonSize * 1.5f);
			hideAdOpenBut.setVisible(false);

			hideAdOpenBut.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Mahjong3DBoxGame.requestHandler.hideAds();
					hideAdOpenBut.setVisible(false);
				}
			});

			stage.addActor(hideAdOpenBut);
		}
		// noAdBut stays null unless adware is showing and purchases are activated, which is why
		// blinkNoAdButton checks it for null.
		if(Storage.isAdWareShowing() & Storage.isPurchaseActivated){

			noAdBut = new ImageButton(Textures.getUiSkinSpring().get("no-ads-but", ImageButton.ImageButtonStyle.class));
			noAdBut.setHeight(buttonSize);
			noAdBut.setWidth(buttonSize);
			noAdBut.setX(buttonSize / 10);
			// Sits 2.5 buttonSize below the top row, under the settings button.
			noAdBut.setY(topRowY - (2 * x));

			noAdBut.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OnClickNoAdsBut,"");
					buyMenu.animateOpen(Sku.remove_adware);
				}
			});
			stage.addActor(noAdBut);

			// The button starts transparent, waits 3 seconds, fades in over 5, holds for 10, and
			// fades out over 5. The last action then makes it invisible so it can no longer be
			// clicked; returning true ends that action at once. The whole sequence takes 23
			// seconds.
			SequenceAction sequenceAction = Actions.sequence(
					Actions.alpha(0), Actions.delay(3), Actions.fadeIn(5), Actions.delay(10), Actions.fadeOut(5),
					new Action() {
						@Override
						public boolean act(float delta) {
							noAdBut.setVisible(false);
							return true;
						}
					});
			sequenceAction.restart();
			noAdBut.addAction(sequenceAction);
		}
		setScores(buttonSize, y, h, currentLevel);
		createCoinsLabel(buttonSize, y, h);
		{

			//TODO нужна итерация позаботится об этих кнопках.
			Image star = new Image(Textures.getUiSkinSpring().getDrawable("star-score"));
			star.setSize(buttonSize, buttonSize);
			// starX = 7.5 buttonSize. setScores places the score label one buttonSize to its right
			// using the same formula.
			float starX = (buttonSize + buttonSize / 4) * 6;
			star.setPosition(starX, topRowY);
			star.addListener(new ClickListener() {
				
				@Override
				public void clicked(InputEvent event, float x, float y) {
					rateMenu.animateOpen();
				}
			});

			stage.addActor(star);
		}
		{
			Image coins = new Image(Textures.getUiSkinSpring().getDrawable("coins"));
			coins.setSize(buttonSize, buttonSize);
			// coinsX = 12.5 buttonSize, matching the position createCoinsLabel computes for
			// labelCoins.
			float coinsX = (buttonSize + buttonSize / 4) * 10;
			coins.setPosition(coinsX, topRowY);

			coins.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					buyMenu.animateOpen(Sku.coins_7000);
				}
			});
			stage.addActor(coins);
		}
	}

	public void openRateAppMenu() {
		rateMenu.animateOpen();
	}

	public void openBuyMenu(Sku sku) {
		buyMenu.animateOpen(sku);
	}

	private void createCoinsLabel(float buttonSize, float x, float h) {
		labelCoins = new Label("", Textures.getUiSkinSpring().get("score-lbl", Label.LabelStyle.class));
		labelCoins.setText(":" + Storage.getIntParam(ActiveRes.coins));
		labelCoins.pack();
		// The label sits right of the coins icon and slightly below h - buttonSize, for example
		// about 627 on a 720-pixel-high screen.
		labelCoins.setPosition((buttonSize + buttonSize / 4) * 10 + buttonSize, h - buttonSize - (buttonSize / 3.2f));
		stage.addActor(labelCoins);

	}

	private void setScores(float buttonSize, float x, float h, Level level) {
		// The initial text comes from the level's score counter. Later changes arrive only through
		// updateScores.
		scoreLabel = new Label(":" + level.getRecords().getScoreCounter(),
				Textures.getUiSkinSpring().get("score-lbl", Label.LabelStyle.class));

		scoreLabel.pack();
		scoreLabel.setPosition((buttonSize + buttonSize / 4) * 6 + buttonSize, h - buttonSize - (buttonSize / 3.2f));
		stage.addActor(scoreLabel);
	}

	public static void updateScores(int score) {
		// scoreLabel is null until some panel has run setScores.
		scoreLabel.setText(":" + score);
	}

	/**
	 * Starts at 0, so the first call always plays.
	 */
	private static long lastRemoveSoundTime;

	public static void playRemoveSound() {
		// Throttles to one sound per 500 ms. Removals at 0, 300 and 600 ms play at 0 and 600 only.
		if (TimeUtils.millis() - lastRemoveSoundTime > 500) {
			GameSounds.flySoundPlay();
			lastRemoveSoundTime = TimeUtils.millis();
		}
	}

	public void refresh() {
		mainLeftMenu.refresh();
		// Rereads the stored coin count. The label is not re-packed here.
		labelCoins.setText(":" + Storage.getIntParam(ActiveRes.coins));
	}

	public void act(float delta) {

	}

	public void openEndLevelMenu(boolean gameOver) {
		endLevelMenu.animateOpenEndLevelMenu(gameOver);
	}

	/**
	 * Assigned in the constructor after createButtons, so showComboText works only on a fully
	 * constructed panel.
	 */
	Label combo;

	/**
	 * Shows comboCounter + 1, cast to a byte; for example, comboCounter 2 displays "+3".
	 */
	public void showComboText(byte comboCounter) {
		// Sets the text before measuring the glyph layout, so the centring uses the new text.
		// Setting blue restores full alpha after the previous fade.
		combo.setFontScale(1.5f);
		combo.setText("COMBO!!! +" + (byte) (comboCounter + 1));
		combo.setColor(Color.BLUE);
		combo.setPosition((Gdx.graphics.getWidth() - combo.getGlyphLayout().width) / 2,
				(Gdx.graphics.getHeight() - combo.getGlyphLayout().height) / 2);
		// After 0.5 seconds, the label fades out while sliding to x = 1.5 width, off the right
		// edge, over 1 second. Each call resets the position because the last animation moved the
		// label away.
		SequenceAction action = Actions.sequence(Actions.delay(0.5f),
				Actions.parallel(Actions.fadeOut(1), Actions.moveTo(Gdx.graphics.getWidth() * 1.5f, (Gdx.graphics.getHeight() / 2), 1)));
		action.restart();
		// Stops an unfinished combo animation so a quick second combo starts fresh.
		combo.clearActions();
		combo.addAction(action);
	}

	public void openTipsPanel() {
		tipsMenu.animateOpen();
	}

	public void closeTipsPanel() {
		tipsMenu.animateHide();
	}

	public void blinkOpenMenuButton() {
		settingsOpenBut.addAction(getBlinkAction());
	}

	public void blinkShuffleButton() {
		shuffleButton.addAction(getBlinkAction());
	}

	public void blinkNoAdButton() {
		if(noAdBut != null){
			noAdBut.addAction(getBlinkAction());
		}
	}

	/**
	 * Builds a new sequence on each call, since an Action is bound to one actor. Six 0.2-second
	 * fades give three blinks over 1.2 seconds.
	 */
	private Action getBlinkAction() {
		return Actions.sequence(Actions.fadeOut(0.2f), Actions.fadeIn(0.2f), Actions.fadeOut(0.2f), Actions.fadeIn(0.2f),
				Actions.fadeOut(0.2f), Actions.fadeIn(0.2f));
	}

	public void showCloseAdButton() {
		hideAdOpenBut.setVisible(true);
	}
}
