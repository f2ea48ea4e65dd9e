/*
 * Builds a panel that lists every level pack as a clickable name with a picture. The panel sits to
 * the right of the left button column and starts one screen height below view. animateOpen and
 * animateHide slide it vertically. Clicking a pack's name or picture opens a LevelsOfLevelPackMenu
 * for that pack. refresh rebuilds the list inside the cell kept at construction, so changes in
 * which packs are active show up.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.utils.Assets;

public class LevelPackMenu {


	float butW = 0;
	float height = 0;
	float width = 0;
	
	Table levelPackMenu;
	Skin uiSkin;
	private Stage stage;
	private Cell levelsBlockCell;
	
	public LevelPackMenu(Stage stage) {
		this.stage = stage;
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();
		// Width of the left button column, which is the screen width divided by
		// MainLeftMenu.WDivider; the panel fills the remaining width to its right.
		butW = width / MainLeftMenu.WDivider;
		uiSkin = Textures.getUiSkinSpring();
		levelPackMenu = new Table();
		levelPackMenu.setSkin(uiSkin);
		levelPackMenu.background("bluepane");
		levelPackMenu.align(Align.topLeft);
		// Starts below the visible area; animateOpen moves it to y = 0 over half a second.
		levelPackMenu.setPosition(butW, -height);
		levelPackMenu.setWidth(width - butW);
		levelPackMenu.setHeight(height);
		levelPackMenu.defaults().width(width - butW);
		levelPackMenu.row().height(height / 10).width(width - butW);
		levelPackMenu.add(createHeader(Assets.bdl().get("chooseLevelPackToPlay")));
		
		// The header row takes a tenth of the height and the scrolling list the other nine tenths.
		levelPackMenu.row().height(height * 9 / 10);
		
		// The cell is kept so refresh can swap in a freshly built list without rebuilding the
		// header.
		levelsBlockCell = levelPackMenu.add(levelsBlock()); 

		stage.addActor(levelPackMenu);
	}
	
	

    private Actor levelsBlock() {
    	Table levelsTab = new Table();
    	levelsTab.setSkin(uiSkin);
    	levelsTab.align(Align.center);
    	levelsTab.defaults().height(height / 10);
    	levelsTab.row();
    	levelsTab.add(createLabel(Assets.bdl().get("lvlPack"))).expandX();
    	levelsTab.add(createLabel(Assets.bdl().get("view")));
    	// After a row labelling the two columns, there is one row per LevelPackName constant, in
    	// the order values() returns.
    	for (LevelPackName levelPack : LevelPackName.values()) {
       		createRowByLevelPack(levelPack, levelsTab);
		}

    	ScrollPane sp = new ScrollPane(levelsTab, uiSkin);
    	sp.setScale(.95f);
		return sp;
	}
    
    
    private Label createLabel(String txt){
    	return new Label(txt, uiSkin);
    }

	private void createRowByLevelPack(LevelPackName levelPack, Table levelsTab) {
    	
    	
		Label packLabel = new Label(getLevelText(levelPack), uiSkin);
		// The pack is stored on the actor so the shared chooseLevel handler can tell which row was
		// clicked.
		packLabel.setUserObject(levelPack);
		packLabel.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				chooseLevel(event);
			}

		});
    	ChooseLevelMenu.colorizeLevelPack(levelPack, packLabel);
		levelsTab.row();
		levelsTab.add(packLabel).expandX().pad(15);
		ChooseLevelMenu.textSizeTuning(packLabel, width);
		Image lvlImage = createImgByLevel(levelPack);
		levelsTab.add(lvlImage).width(butW * 2).height(butW * 2).pad(15);
		
		
	}
	private void chooseLevel(InputEvent event) {
		// Reads the pack from the actor that owns the listener, set in createRowByLevelPack or
		// createImgByLevel. Each click builds a new LevelsOfLevelPackMenu, which adds its own
		// actors to the stage.
		LevelPackName levelPack = (LevelPackName)event.getListenerActor().getUserObject();
		LevelsOfLevelPackMenu levelsOfLevelPackMenu = new LevelsOfLevelPackMenu(stage, levelPack);
		levelsOfLevelPackMenu.animateOpen();
	}


	/**
	 * Active packs show only their name; inactive ones get a second line with the localized
	 * "takeit" text.
	 */
	public static String getLevelText(LevelPackName levelPack) {
		if (levelPack.isActive())
			return levelPack.name();
		else {
			return levelPack.name()+"\n"+Assets.bdl().get("takeit");
		}

	}


	private Image createImgByLevel(LevelPackName levelPack) {
		Image img = new Image();
    	// The picture is looked up in the shared asset manager by the pack's picture path rather
    	// than loaded here.
    	Texture levelTexture = Assets.assetsManager().get(levelPack.getPicturePath(), Texture.class);
		img.setDrawable(new TextureRegionDrawable(new TextureRegion(levelTexture)));
		img.setFillParent(false);
		img.setUserObject(levelPack);
		img.addListener(new ClickListener() {
			 @Override
			public void clicked(InputEvent event, float x, float y) {
				chooseLevel(event);
			}
		});
		// Inactive packs are tinted gray but keep their click listener.
		if (!levelPack.isActive())
			img.setColor(Color.GRAY);

		return img;
	}


	private Actor createHeader(String title) {
		Label lbl = new Label(title, uiSkin.get("score-lbl", Label.LabelStyle.class));
    	lbl.setAlignment(Align.center);
    	return lbl;
	}
	
	public void animateHide() {
		MoveToAction moveToAction = Actions.moveTo(butW, -height);
		moveToAction.setDuration(0.5f);
		levelPackMenu.addAction(moveToAction);
	}
	
	public void animateOpen() {
		MoveToAction moveToAction = Actions.moveTo(butW, 0);
		moveToAction.setDuration(0.5f);
		levelPackMenu.addAction(moveToAction);
	}

	/**
	 * Rebuilds the whole list, so labels, tints and images reflect the current active state of
	 * each pack.
	 */
	public void refresh() {
		levelsBlockCell.setActor(levelsBlock());		
	}
	
}
