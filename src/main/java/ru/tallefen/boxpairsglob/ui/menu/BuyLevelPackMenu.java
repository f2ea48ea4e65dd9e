/*
 * Presents a level pack for sale: a panel with an info text, a buy button and a scrollable list of
 * the pack's levels, plus a full-height "<<" strip that closes it. Both actors are added to the
 * stage off-screen and slid in by animateOpen. animateHide slides them out and then removes both
 * from the stage, so an instance is not shown again after hiding. Clicking a level's name or
 * picture goes to chooseLevel. It opens an active level, buys a locked one with coins when the
 * balance allows, and otherwise starts the store purchase for the level's pack through the request
 * handler.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import static ru.tallefen.boxpairsglob.Mahjong3DBoxGame.requestHandler;
import static ru.tallefen.boxpairsglob.ui.menu.MainLeftMenu.WDivider;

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
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import java.util.TreeSet;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

public class BuyLevelPackMenu {
	Table levelMenu;

	Skin uiSkin;

	/**
	 * w, h and butW are read once in the constructor, and all layout sizes and animation targets
	 * derive from them.
	 */
	float w = 0, butW = 0, h=0;
	final TextButton retBut;
	private Cell levelsBlockCell;
	private LevelPackName levelPackName;

	public BuyLevelPackMenu(Stage stage, LevelPackName levelPackName) {
		this.levelPackName = levelPackName;
		
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();		
		butW = w/WDivider;		

		uiSkin = Textures.getUiSkinSpring();

		levelMenu = new Table();
		levelMenu.setSkin(uiSkin);
		levelMenu.background("bluepane");
		levelMenu.align(Align.topLeft);

		// Starts one screen below view at y = -h, the same spot animateHide returns it to.
		levelMenu.setPosition(butW, -h);
		levelMenu.setWidth(w-butW);
		levelMenu.setHeight(h);			
		// The default cell width is the panel width. The first two rows narrow it to w - 1.4 *
		// butW.
		levelMenu.defaults().width(w-butW);

		// Row heights of 3/10, 1/10 and 6/10 of h add up to the full panel height.
		levelMenu.row().height((h*3)/10).width((w -butW*1.4f));
		levelMenu.add(createInfo(Assets.bdl().get("buyLevelPackInfo")));
		levelMenu.row().height(h/10).width(w - butW*1.4f);
		levelMenu.add(createBuyButton());
		levelMenu.row().height((h*6)/10);
		levelsBlockCell = levelMenu.add(levelsBlock());

		stage.addActor(levelMenu);

		retBut = new TextButton("<<", uiSkin);
		// The return strip waits just left of the screen edge. animateOpen brings it to x = 0,
		// where it covers the butW column left of the panel.
		retBut.setPosition(-butW, 0);
		retBut.setSize(butW, h);
		retBut.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				animateHide();
			};
		});

		stage.addActor(retBut);
	}

	private Actor createBuyButton() {
	  TextButton but = new TextButton(Assets.bdl().get("buyLevelPack"), Textures.getUiSkinSpring().get("green-but", TextButtonStyle.class));
    but.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        initBuyLpProcess(levelPackName);
      }
    });
	  return but ;
  }

	private Actor levelsBlock() {
		Table customLevel = new Table();
		customLevel.setSkin(uiSkin);
		customLevel.align(Align.center);
		customLevel.defaults().height(h/10);
		customLevel.row();
		customLevel.add(createLabel(Assets.bdl().get("lvl"))).expandX();
		customLevel.add(createLabel(Assets.bdl().get("view")));

		// The TreeSet orders the levels by Level's natural ordering and keeps only one of any
		// levels that compare equal. With no comparator given, Level must be Comparable.
		TreeSet<Level> levels = new TreeSet<>(LevelPackName.getLevelByLvlPack(levelPackName));
		for(Level lvl: levels){
			createRowByLevel(lvl, customLevel);
		}
		ScrollPane customLevelSP = new ScrollPane(customLevel, uiSkin);
		customLevelSP.setScale(0.95f);

		return customLevelSP;
	}

	private Label createLabel(String text) {
	  return new Label(text, uiSkin);
  }

	private void createRowByLevel(Level level, Table table){
		Label text = new Label(getLevelText(level), uiSkin);
		// The Level stored as the user object is how chooseLevel finds which row was clicked.
		text.setUserObject(level);
		text.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				chooseLevel(event);
			}
		});
		// Colorizing happens before text size tuning; both use ChooseLevelMenu helpers.
		ChooseLevelMenu.colorizeLevel(level, text);
		table.row();
		table.add(text).expandX().pad(15);
		ChooseLevelMenu.textSizeTuning(text, w);
		// The picture cell is square, 1.5 * butW on each side.
		table.add(createImgByLevel(level)).width(butW*1.5f).height(butW*1.5f).pad(15);
	}

	private void chooseLevel(InputEvent event) {
	  // getListenerActor returns the label or image the listener was attached to. Its user object
	  // is always the Level set in createRowByLevel or createImgByLevel.
	  Level lvl = (Level) event.getListenerActor().getUserObject();
	  if (lvl.isActive()) {
	    requestHandler.trackEvent(TrAction.GoToLevel, "gotoLevel: "+ lvl.getLevelName().name());
	    Mahjong3DBoxGame.game.setMainScreen(lvl.getLevelName());

	  }else {
	    // An equal balance is enough. With 100 coins and a cost of 100, the level is bought and
	    // the balance drops to 0; with 99 coins the pack purchase starts instead.
	    if (Storage.getIntParam(ActiveRes.coins) >= lvl.getCostLevelForCoins()) {
	      reachNewLevel(lvl);
	    }else {
	      // The pack comes from the level itself, not from the levelPackName field.
	      initBuyLpProcess(lvl.getLevelPackName());
	    }
	  }
  }

  private void initBuyLpProcess(LevelPackName lpN) {
    requestHandler.trackEvent(TrAction.OpenDialogBuyLevelPack, "buy: " + lpN.name());
    requestHandler.buySku(lpN.getSku());
  }

  private void reachNewLevel(Level lvl) {
	  activateLevel(lvl);
	  // The level is added to bonusLevels before the deduction is saved, so the balance logged
	  // below is already the new one. For example, 150 coins minus a cost of 100 logs coins: 50.
	  Storage.saveParam(ActiveRes.coins, Storage.getIntParam(ActiveRes.coins) - lvl.getCostLevelForCoins());
	  requestHandler.trackEvent(TrAction.BuyLevelForCoins, "buyLevelForCoins: "+ lvl.getLevelName()
	      + " coins: "+Storage.getIntParam(ActiveRes.coins)
	      +" costLevel: "+ lvl.getCostLevelForCoins());
	  
	  Mahjong3DBoxGame.game.setMainScreen(lvl.getLevelName());
  }

  private void activateLevel(Level lvl) {
    String bonusLevels = Storage.getStrParam(ActiveRes.bonusLevels);
    // Appends the level name, after a comma, to the stored comma-separated list without checking
    // whether it is already there.
    bonusLevels += "," + lvl.getLevelName();
    Storage.saveParam(ActiveRes.bonusLevels, bonusLevels);
  }

  public static String getLevelText(Level level) {
	  // Active levels show only the name. Other levels add a newline, the localized cost label, a
	  // space and the coin price.
	  return level.isActive() ? level.getLevelName().name() 
	        : level.getLevelName().name() +"\n" + Assets.bdl().get("cost") + " "+ level.getCostLevelForCoins();
  }

  private Image createImgByLevel(Level lvl) {
		Image im = Assets.getLevelImageNow(lvl.getPictureName());
		// setFillParent(false) keeps the image sized by its table cell instead of its parent.
		im.setFillParent(false);
		im.setUserObject(lvl);
		im.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				chooseLevel(event);
			}
		});
		return im;
	}

	private Actor createHeader(String title) {
    Label header = new Label(title, uiSkin.get("score-lbl", LabelStyle.class));
    header.setAlignment(Align.center);
    return header;
  }

	private Actor createInfo(String text) {
		Label infoLabel = new Label(text, uiSkin.get(LabelStyle.class));
		infoLabel.setAlignment(Align.center);
		infoLabel.setWrap(true);
		return infoLabel;
	}

	public void refresh() {
	}

	public void animateHide(){
		// The panel and the strip slide out in parallel, each over 0.5 s.
		MoveToAction action = Actions.moveTo(butW, -h, 0.5f);
		levelMenu.addAction(action);

		// The removal action runs only after the strip's move finishes and detaches both actors
		// from the stage. Returning true ends the sequence.
		SequenceAction sa = Actions.sequence(Actions.moveTo(-butW, 0, 0.5f), new Action(){
			public boolean act( float delta ) {
				levelMenu.remove();
				retBut.remove();
				return true;
			}
		});
		retBut.addAction(sa);
	}

	public void animateOpen(){
		MoveToAction action = Actions.moveTo(butW, 0);	
		action.setDuration(0.5f);
		levelMenu.addAction(action);

		// The strip slides to x = 0 while the panel moves to (butW, 0); both moves take half a
		// second.
		MoveToAction retActAnim = Actions.moveTo(0, 0);	
		retActAnim.setDuration(0.5f);
		retBut.addAction(retActAnim);
	}

}
