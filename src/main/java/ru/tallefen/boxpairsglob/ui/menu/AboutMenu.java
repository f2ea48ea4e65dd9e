/*
 * Builds an about panel as a scene2d Table sized to the screen minus a left strip of width butW,
 * adds it to the given stage, and slides it vertically with animateOpen and animateHide. The
 * constructor lays out a header, the game icon beside a version label, and three green buttons.
 * The buttons call the platform request handler to share the app, open the try-version link and
 * show the privacy policy. Share and try clicks also send an analytics event. The panel starts
 * parked above the screen at y = h, so it stays out of view until animateOpen runs.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import static ru.tallefen.boxpairsglob.Mahjong3DBoxGame.requestHandler;
import static ru.tallefen.boxpairsglob.ui.menu.MainLeftMenu.WDivider;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.utils.Assets;

public class AboutMenu {
	Table aboutMenu;
	/**
	 * butW and h are set once in the constructor, and both animations reuse them as their x offset
	 * and off-screen y.
	 */
	float butW = 0, h=0;
	Skin uiSkin;
	

	public AboutMenu(Stage stage) {
 	float w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		butW = w/WDivider;		
		uiSkin = Textures.getUiSkinSpring();
		aboutMenu = new Table(this.uiSkin);
		aboutMenu.align(Align.topLeft);
		// At y = h the bottom edge sits at the top of the screen, fully out of view, which is the
		// same spot animateHide returns to.
		aboutMenu.setPosition(butW, h);
		aboutMenu.setWidth(w-butW);
		aboutMenu.setHeight(h);
		aboutMenu.background("bluepane");

		// Row heights add up to 0.7h: two rows of h/5 and three of h/10. Because content is
		// aligned top-left, the remaining space stays empty below the buttons.
		aboutMenu.row().height(h/5).width(w-butW);
		// colspan(2) lets the header span both columns that the icon row creates.
		aboutMenu.add(createHeader()).colspan(2);
		
		aboutMenu.row().height(h/5);
		aboutMenu.add(createGameIcon()).width(h/5);
		aboutMenu.add(createVersionText()).align(Align.left);
		
		aboutMenu.row().height(h/10);
		// With w = 1000 and butW = 200, each button is 500 wide inside an 800-wide panel, with 10
		// padding on every side.
		aboutMenu.add(createButtonShare()).colspan(2).pad(10).width(butW*2.5f);
		
		aboutMenu.row().height(h/10);
		aboutMenu.add(createButtonRecommendTryApp()).colspan(2).pad(10).width(butW*2.5f);			
		
		aboutMenu.row().height(h/10);
		aboutMenu.add(createButtonShowPrivacyPolicy()).colspan(2).pad(10).width(butW*2.5f);				

		stage.addActor(aboutMenu);
	}

	private Actor createButtonShowPrivacyPolicy() {
	  TextButton but = new TextButton(Assets.bdl().get("privacyPolicy"), uiSkin.get("green-but", TextButtonStyle.class));
    but.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
			  Mahjong3DBoxGame.requestHandler.showPrivacyPolicy();			  
			}
		});
		return but;
  }

  private Actor createButtonRateItNow() {
	  TextButton but = new TextButton(Assets.bdl().get("rateItNow"), uiSkin.get("green-but", TextButtonStyle.class));
	  but.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
			  Mahjong3DBoxGame.requestHandler.rateApp();
			}
		});
		return but;
  }

  private Actor createVersionText() {
		// The version text is the localized label, a space, and the string the platform handler
		// reports.
		return new Label(Assets.bdl().get("appVersion") + " " + requestHandler.getGameVersion(), uiSkin);
	}

	private Actor createGameIcon() {
		return new Image(uiSkin.getDrawable("icon_small"));
	}
	private Actor createProGameIcon() {
		return Textures.getProIcon();
	}

	private Actor createButtonShare() {
		TextButton but = new TextButton(Assets.bdl().get("shareApp"), uiSkin.get("green-but", TextButtonStyle.class));
		but.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				requestHandler.shareApp();
				// The event is tracked after the share request, with an empty detail string.
				requestHandler.trackEvent(TrAction.OnClickShareApp, "");
			}			
		});
		return but;
	}

	private Actor createButtonRecommendPayApp() {
		TextButton but = new TextButton(Assets.bdl().get("recommendPayApp"), uiSkin.get("green-but", TextButtonStyle.class));
		but.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				requestHandler.openLinkToPayVersionApp();
			}			
		});
		return but;
	}

	private Actor createButtonRecommendTryApp() {
		TextButton but = new TextButton(Assets.bdl().get("recommendGetApp"), uiSkin.get("green-but", TextButtonStyle.class));
		but.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				requestHandler.openLinkToTryVersionApp();
				requestHandler.trackEvent(TrAction.TryXmasMahjong, "");
			}			
		});
		return but;
	}

	private Actor createHeader() {
		Label header = new Label(Assets.bdl().get("aboutHeader"), uiSkin.get("h1-lbl", LabelStyle.class));
		header.setAlignment(Align.center);
		return header;
	}

	public void animateHide(){
		// Moves back to the off-screen starting position over half a second. Move actions added
		// earlier stay attached and run alongside this one.
		MoveToAction action = Actions.moveTo(butW, h);	
		action.setDuration(0.5f);
		aboutMenu.addAction(action);
	}

	public void animateOpen(){
		// Slides the panel down until its bottom edge is at y = 0, so it fills the screen height
		// to the right of the butW strip.
		MoveToAction action = Actions.moveTo(butW, 0);	
		action.setDuration(0.5f);
		aboutMenu.addAction(action);
	}

}
