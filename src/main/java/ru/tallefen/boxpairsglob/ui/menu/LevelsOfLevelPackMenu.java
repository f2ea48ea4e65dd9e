/*
 * Shows the levels of one pack along with the coin balance, coin-purchase buttons and a back
 * button, all sliding in from off-screen. Clicking an active level starts it. Clicking a locked
 * level spends coins to unlock it when the balance covers the cost; otherwise it opens a
 * BuyLevelPackMenu if purchases are activated. The coin balance and unlocked levels are read from
 * and written to Storage, and refresh re-reads them. animateHide slides everything away and then
 * removes both actors from the stage, so each instance serves one open-and-close cycle.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import java.util.TreeSet;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.screen.MainGameScreen;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

public class LevelsOfLevelPackMenu {


	float butW = 0;
	float height = 0;
	float width = 0;
	
	Table levelMenu;
	Skin uiSkin;
	private Stage stage;
	private Cell levelsBlockCell;
	Label headerLabel;
	private LevelPackName levelPackName;
	/**
	 * The back button is added to the stage directly rather than into levelMenu. It occupies the
	 * left column and enters from x = -butW while the panel rises.
	 */
	final TextButton retBut;
	
	public LevelsOfLevelPackMenu(Stage stage, LevelPackName levelPackName) {
		this.stage = stage;
		this.levelPackName = levelPackName;
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();
		butW = width / MainLeftMenu.WDivider;
		uiSkin = Textures.getUiSkinSpring();
		levelMenu = new Table();
		levelMenu.setSkin(uiSkin);
		levelMenu.background("bluepane");
		levelMenu.align(Align.topLeft);
		levelMenu.setPosition(butW, -height);
		levelMenu.setWidth(width - butW);
		levelMenu.setHeight(height);
		levelMenu.defaults().width(width - butW);
		levelMenu.row().height(height / 10).width(width - butW);
		levelMenu.add(createHeader(Assets.bdl().get("chooseLevelToPlay")));
		
		levelMenu.row().height(height / 10).width(width - butW);
		
		// The balance label is kept so refresh can update its text without rebuilding the header.
		headerLabel = (Label)createHeader(getCoinsText());
		levelMenu.add(headerLabel); 

		// The title and the coin balance each take a tenth of the height; the list gets the
		// remaining eight tenths.
		levelMenu.row().height(height * 8 / 10);
		
		levelsBlockCell = levelMenu.add(levelsBlock()); 

		stage.addActor(levelMenu);
		
		retBut = new TextButton("<<", uiSkin);
		retBut.setPosition(-butW, 0);
		retBut.setSize(butW, height);
		retBut.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				animateHide();	
			}
			
		});
		stage.addActor(retBut);
	}
	
	private Actor createCoinButtonsPanel() {
		Table buttonsTab = new Table(uiSkin);
		// The panel takes the area right of the column minus another half column, and each of the
		// four coin buttons gets a quarter; for a width of 800, butW is 200, tableWidth is 500 and
		// each column is 125.
		float tableWidth = width-butW-butW/2;
		float butColW = tableWidth / 4;
		buttonsTab.defaults().width(butColW).height(height / 10);
		// The purchase row appears only when Storage.isPurchaseActivated is set and the ad row
		// only when Storage.isAdWareShowing() is true; with neither, the panel is empty.
		if (Storage.isPurchaseActivated){
			buttonsTab.row();
			buttonsTab.add(createCoinButton(1000));
			buttonsTab.add(createCoinButton(7000));
			buttonsTab.add(createCoinButton(15000));
			buttonsTab.add(createCoinButton(30000));
		}
		if (Storage.isAdWareShowing()){
			buttonsTab.row().width(tableWidth);
			buttonsTab.add(createCoinForAdsButton()).colspan(4);
		}
		return buttonsTab;
	}
	private Actor createCoinButton(int coinsCount) {
		// The label is the amount as text for the four known amounts and empty for any other
		// amount.
		String coins = (coinsCount == 30000) ? "30000" :
			(coinsCount == 15000) ? "15000" :
				(coinsCount == 7000) ? "7000" :
					(coinsCount == 1000) ? "1000" : 
						"";
		final TextButton tb = new TextButton(coins, uiSkin.get("green-but", TextButton.TextButtonStyle.class));
		tb.setUserObject(coinsCount);
		tb.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
				int coinsCntBuy = (Integer) tb.getUserObject();
				
				// The SKU name is built from the stored amount; for example, 7000 gives
				// "coins_7000".
				Mahjong3DBoxGame.requestHandler.buySku(Sku.valueOf("coins_"+coinsCntBuy));
			}
		});
		return tb;

	}

    private Actor levelsBlock() {
    	Table levelsTab = new Table();
    	levelsTab.setSkin(uiSkin);
    	levelsTab.align(Align.center);
    	levelsTab.defaults().height(height / 10);
    	
		levelsTab.row().height(height / 10);
    	levelsTab.add(Assets.bdl().get("buyCoins")).colspan(2);
		levelsTab.row().height(height * 2 / 10);
		levelsTab.add(createCoinButtonsPanel()).colspan(2);
    	
    	
    	levelsTab.row();
    	levelsTab.add(createLabel(Assets.bdl().get("lvl"))).expandX();
    	levelsTab.add(createLabel(Assets.bdl().get("view")));
    	// Levels are copied into a TreeSet, so Level's ordering decides both the display order and
    	// which entries count as the same level.
    	for (Level level : new TreeSet<Level>(LevelPackName.getLevelByLvlPack(levelPackName))) {
    		createRowByLevel(level, levelsTab);
		}

    	ScrollPane sp = new ScrollPane(levelsTab, uiSkin);
    	sp.setScale(.95f);
		return sp;
	}
    
    private Actor createCoinForAdsButton() {
    	final TextButton tb = new TextButton(Assets.bdl().get("coinsForAds"), uiSkin.get("green-but", TextButton.TextButtonStyle.class));
    	tb.addListener(new ClickListener() {
    		@Override
    		public void clicked(InputEvent event, float x,float y) {
    			// Right after the ad request, both the shared static panel and this menu are
    			// refreshed so they re-read the coin balance from Storage.
    			Mahjong3DBoxGame.requestHandler.showAdsForCoins();
				MainGameScreen.staticPanel.refresh();
				refresh();
    		}
    	});
    	return tb;
    	
    }

    private Label createLabel(String txt){
    	return new Label(txt, uiSkin);
    }

	private void createRowByLevel(Level level, Table levelsTab) {
    	
    	
		Label levelLabel = new Label(getLevelText(level), uiSkin);
		levelLabel.setUserObject(level);
		levelLabel.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				chooseLevel(event);
			}

		});
    	ChooseLevelMenu.colorizeLevel(level, levelLabel);
		levelsTab.row();
		levelsTab.add(levelLabel).expandX().pad(15);
		ChooseLevelMenu.textSizeTuning(levelLabel, width);
		Image lvlImage = createImgByLevel(level);
		levelsTab.add(lvlImage).width(butW * 1.5f).height(butW * 1.5f).pad(15);
		
		
	}
	/**
	 * The level comes from the clicked actor's user object, set in createRowByLevel or
	 * createImgByLevel.
	 */
	private void chooseLevel(InputEvent event) {
		Level level = (Level)event.getListenerActor().getUserObject();
		if (level.isActive()) {
			Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.GoToLevel, "gotoLevel: " + level.getLevelName().name());
			Mahjong3DBoxGame.game.setMainScreen(level.getLevelName());
		} else {
			int userCoins = Storage.getIntParam(ActiveRes.coins);
			// Unlocks when the balance is at least the cost: with 500 coins and a cost of 500, the
			// level unlocks and leaves 0. With 499 coins and purchases off, the click does
			// nothing.
			if (userCoins >= level.getCostLevelForCoins()) {
				reachNewLevel(level);
			}
			else if (Storage.isPurchaseActivated) {
				BuyLevelPackMenu buyLevelPackMenu = new BuyLevelPackMenu(stage, levelPackName);
				buyLevelPackMenu.animateOpen();
			}
		}
	}

	private void reachNewLevel(Level level) {
		// The level is recorded as unlocked before the coins are deducted; the tracked event then
		// reports the balance after the deduction.
		activateLevel(level);
		Storage.saveParam(ActiveRes.coins, Storage.getIntParam(ActiveRes.coins) - level.getCostLevelForCoins());
		Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.BuyLevelForCoins, "buyLevelForCoins: " + level.getLevelName() + " coins: " + Storage.getIntParam(ActiveRes.coins) + " costLevel: " + level.getCostLevelForCoins());
		Mahjong3DBoxGame.game.setMainScreen(level.getLevelName());
	}

	private void activateLevel(Level level) {
		// Unlocked levels are stored as one comma-joined string; each unlock appends a comma and
		// the level's name to the stored value.
		String bonusLevels = Storage.getStrParam(ActiveRes.bonusLevels);
		Storage.saveParam(ActiveRes.bonusLevels, bonusLevels+","+level.getLevelName());
		
	}


	/**
	 * Locked levels get a second line with the localized cost word and the coin price.
	 */
	public static String getLevelText(Level level) {
		if (level.isActive())
			return level.getLevelName().name();
		else {
			return level.getLevelName().name()+"\n"+Assets.bdl().get("cost")+" "+level.getCostLevelForCoins();
		}

	}


	private Image createImgByLevel(Level level) {
		Image img = Assets.getLevelImageNow(level.getPictureName());
		img.setFillParent(false);
		img.setUserObject(level);
		img.addListener(new ClickListener() {
			 @Override
			public void clicked(InputEvent event, float x, float y) {
				chooseLevel(event);
			}
		});

		return img;
	}


	private Actor createHeader(String title) {
		Label lbl = new Label(title, uiSkin.get("score-lbl", Label.LabelStyle.class));
    	lbl.setAlignment(Align.center);
    	return lbl;
	}
	
	/**
	 * The panel slides down while the back button slides left, each over 0.5 seconds. The back
	 * button's sequence then removes both actors from the stage, so this instance can't be shown
	 * again.
	 */
	public void animateHide() {
		MoveToAction moveToAction = Actions.moveTo(butW, -height, 0.5f);
		levelMenu.addAction(moveToAction);
		
		SequenceAction hideSequence = Actions.sequence(Actions.moveTo(-butW, 0, 0.5f), new Action() {
			@Override
			public boolean act(float delta) {
				levelMenu.remove();
				retBut.remove();
				return true;
			}});
		retBut.addAction(hideSequence);		
	}

	
	/**
	 * Both moves last 0.5 seconds, so the panel and the back button arrive together.
	 */
	public void animateOpen() {
		MoveToAction moveToAction = Actions.moveTo(butW, 0);
		moveToAction.setDuration(0.5f);
		levelMenu.addAction(moveToAction);
		MoveToAction moveRight = Actions.moveTo(0, 0);
		moveRight.setDuration(0.5f);
		retBut.addAction(moveRight);
	}

	/**
	 * Updates the balance text and rebuilds the list, so both the coin count and the lock states
	 * are re-read from Storage.
	 */
	public void refresh() {
		headerLabel.setText(getCoinsText());
		levelsBlockCell.setActor(levelsBlock());		
	}

	/**
	 * Joins the localized words around the stored balance, for example "<youHave> 1200 <coins>".
	 */
	public static String getCoinsText() {
		return Assets.bdl().get("youHave")+" "+Storage.getIntParam(ActiveRes.coins)+" "+Assets.bdl().get("coins");
	}

}
