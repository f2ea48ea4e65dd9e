/*
 * Builds the start screen controls on the given stage half a second after construction, using a
 * one-shot libGDX Timer task. The start button slides in from the right edge and the sound toggle
 * slides in from the left. When Storage reports that adware is showing, a more-apps button also
 * rises from below. After the buttons exist, the task attaches the start listener and may open the
 * daily bonus level menu.
 */
package ru.tallefen.boxpairsglob.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.settings.GameSounds;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.ui.menu.BonusLevelMenu;
import ru.tallefen.boxpairsglob.utils.Assets;

public class StartPanel {

	/**
	 * Stays null until the timer task runs 0.5 seconds after construction, so outside callers must
	 * not use it before then.
	 */
	public TextButton startBut;
	private Stage stage;


	public StartPanel(Stage stage) {
		this.stage = stage;
		// A separate Timer instance runs the task once after 0.5 seconds.
		Timer timer = new Timer();
		timer.scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				// createButtons has to run before setListeners, because setListeners dereferences
				// startBut, which is only assigned in createButtons.
				createButtons();
				setListeners();
				createBonusLevelMenuIfNeed();
			}
		}, 0.5f);
	}

	/** Открывает меню ежедневного бонусного уровня - если у игрока есть такое право и он ещё не видел его. **/
	private void createBonusLevelMenuIfNeed() {
		// Opens the menu only when both Storage checks agree: today is a bonus day and the bonus
		// has not yet been marked as shown.
		if (Storage.isBonusTimeToday() && Storage.wasBonusTodayShowed() == false) {
			Level bonusLevelForToday = Storage.getBonusLevelForToday();
			BonusLevelMenu bonusLevelMenu = new BonusLevelMenu(stage, bonusLevelForToday);
			bonusLevelMenu.animateOpen();
		}
	}

	private void createButtons() {
		float w = Gdx.graphics.getWidth();
		float h = Gdx.graphics.getHeight();
		// Sizes follow the screen. For example, 1280x720 gives a 320x72 button centred at x=480,
		// y=324.
		float buttonWidth = w / 4;
		float buttonHeight = h / 10;
		float x = w / 2 - buttonWidth / 2;
		float y = h / 2 - buttonHeight / 2;
		{
			startBut = new TextButton(Assets.bdl().get("start"),
					Textures.getUiSkinSpring().get("green-but", TextButton.TextButtonStyle.class));
			startBut.setSize(buttonWidth, buttonHeight);
			// Starts at x=w, just off the right edge, and slides to the centre over 0.5 seconds.
			startBut.setPosition(w, y);
			MoveToAction moveToAction = Actions.moveTo(x, y, 0.5f);
			startBut.addAction(moveToAction);

			stage.addActor(startBut);
		}
		{
			final ImageButton soundBut = new ImageButton(Textures.getUiSkinSpring().get("sound-but", ImageButton.ImageButtonStyle.class));
			soundBut.setSize(buttonWidth / 4, buttonWidth / 4);
			// The sound button sits at 3.5 button heights, for example 252 on a 720-pixel-high
			// screen.
			y = buttonHeight * 4 - buttonHeight / 2;
			soundBut.setPosition(-buttonWidth * 2, y);

			// The target x centres the quarter-width button under the start button: the centre of
			// the start button (x + buttonWidth/2) minus half the sound button's width
			// (buttonWidth/8).
			MoveToAction moveToAction = Actions.moveTo(x + buttonWidth / 2 - buttonWidth / 8, y, 0.5f);
			soundBut.addAction(moveToAction);

			soundBut.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// isChecked already reflects the new state when clicked fires. Checked means
					// muted: music goes to 0 and effects drop to 0.1. Unchecked restores both to
					// 0.5.
					if (soundBut.isChecked()) {
						Storage.setMusicVolume(0);
						Storage.setSoundVolume(0.1f);
					} else {
						Storage.setMusicVolume(0.5f);
						Storage.setSoundVolume(0.5f);
					}
				}

			});

			// Syncs the initial checked state with the stored music volume. toggle() does not
			// invoke the ClickListener, so Storage is left unchanged.
			if (Storage.getMusicVolume() == 0) {
				soundBut.toggle();
			}

			stage.addActor(soundBut);
		}
		GameSounds.playCombo((byte) 1);
		if(Storage.isAdWareShowing()){
			TextButton moreAppsBut = new TextButton(Assets.bdl().get("moreApps"),
					Textures.getUiSkinSpring().get("red-but", TextButton.TextButtonStyle.class));

			moreAppsBut.setSize(buttonWidth, buttonHeight);
			// Starts three button heights below the screen and rises to y=0 over 2 seconds.
			moreAppsBut.setPosition(x, -(3 * buttonHeight));
			MoveToAction moveToAction = Actions.moveTo(x, 0, 2f);
			moreAppsBut.addAction(moveToAction);

			moreAppsBut.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.onClickMoreAppsFromSplashScr,"");
					Mahjong3DBoxGame.requestHandler.showSliderAds();
				}
			});

			stage.addActor(moreAppsBut);
		}
	}

	private void setListeners() {
		startBut.addListener (new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				Mahjong3DBoxGame.game.startCurrentLevelScreen();
			}

		});

	}

}
