/*
 * Builds the left column of menu buttons and the four side panels they open: help, settings, about
 * and level packs. The column starts hidden at x = -butW, and animateOpenLeftMenu slides it in.
 * Each panel button first tells all four panels to hide and then opens its own, so only the latest
 * choice is asked to show. The back button hides the column and all the panels together.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.utils.Assets;

public class MainLeftMenu {


	/**
	 * The column width is the screen width divided by this value; the level menus use the same
	 * divisor to place their panels to the right of the column.
	 */
	public static final Float WDivider = 4f;
	float butW = 0;
	
	HelpMenu helpMenu;
	SettingsMenu settingsMenu;
	AboutMenu aboutMenu;
	public LevelPackMenu levelPackMenu;
	Table leftMenu;
	Skin uiSkin;

	public MainLeftMenu(Stage stage, TipsMenu tipsMenu) {
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		butW = width / WDivider;
		helpMenu = new HelpMenu(stage);
		settingsMenu = new SettingsMenu(stage, tipsMenu);
		aboutMenu = new AboutMenu(stage);
		// The panels are created, and add themselves to the stage, before the column is added, so
		// the column is drawn above them.
		levelPackMenu = new LevelPackMenu(stage);

		uiSkin = Textures.getUiSkinSpring();
		leftMenu = new Table();
		leftMenu.align(Align.topLeft);
		leftMenu.setPosition(-butW, 0);
		leftMenu.setWidth(butW);
		leftMenu.setHeight(height);
		leftMenu.defaults().width(butW);
		// Four buttons each take one sixth of the height, and the back button takes the remaining
		// two sixths.
		leftMenu.row().height(height / 6);
		leftMenu.add(createButtonLevel());
		leftMenu.row().height(height / 6);
		leftMenu.add(createHelpButton());
		leftMenu.row().height(height / 6);
		leftMenu.add(createButtonSettings());
		leftMenu.row().height(height / 6);
		leftMenu.add(createButtonAbout());
		leftMenu.row().height(height * 2 / 6);
		leftMenu.add(createBackButton());
		
		stage.addActor(leftMenu);
		
	}

	private Actor createButtonAbout() {
		final TextButton tb = new TextButton(Assets.bdl().get("about"), uiSkin);
		tb.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
				hideAllExceptLeft();
				aboutMenu.animateOpen();
			}
			
		});
		return tb;

	}
	private Actor createButtonLevel() {
		final TextButton tb = new TextButton(Assets.bdl().get("level"), uiSkin);
		tb.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
				hideAllExceptLeft();
				levelPackMenu.animateOpen();
			}
			
		});
		return tb;

	}
	private Actor createButtonSettings() {
		final TextButton tb = new TextButton(Assets.bdl().get("settings"), uiSkin);
		tb.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
				hideAllExceptLeft();
				settingsMenu.animateOpen();
			}
			
		});
		return tb;

	}

	private Actor createHelpButton() {
		final TextButton tb = new TextButton(Assets.bdl().get("help"), uiSkin);
		tb.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
				hideAllExceptLeft();
				helpMenu.animateOpen();
			}
			
		});
		return tb;

	}

	private Actor createBackButton() {
		final TextButton tb = new TextButton("<<", uiSkin);
		tb.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
				hideAll();
			}
			
		});
		return tb;

	}

	private Actor createButtonBuy() {
		
		final TextButton tb = new TextButton(Assets.bdl().get("buy"), uiSkin);
		tb.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x,float y) {
				hideAllExceptLeft();
			}
			
		});
		return tb;

	}
	
	/**
	 * Starts the column's slide out and asks every panel to hide at the same moment.
	 */
	public void hideAll() {
		animateHideLeftMenu();
		hideAllExceptLeft();
	}

	/**
	 * Only the panels are hidden; the column stays where it is so the user can pick another panel.
	 */
	private void hideAllExceptLeft() {
		helpMenu.animateHide();
		settingsMenu.animateHide();
		aboutMenu.animateHide();
		levelPackMenu.animateHide();
	}

	public void animateOpenLeftMenu() {
		MoveToAction moveRightAction = Actions.moveTo(0, 0);
		moveRightAction.setDuration(0.5f);
		leftMenu.addAction(moveRightAction);
	}
	public void animateHideLeftMenu() {
		// Moves the column back to its starting spot left of the screen, exactly its own width out
		// of view.
		MoveToAction moveLeftAction = Actions.moveTo(-butW, 0);
		moveLeftAction.setDuration(0.5f);
		leftMenu.addAction(moveLeftAction);
	}

	/**
	 * Only the level pack list is rebuilt; the other panels are left as they are.
	 */
	public void refresh() {
		levelPackMenu.refresh();
	}
}
