/*
 * Shows an offer panel for a bonus level: a Table with a header, the level's picture and two
 * buttons, which slides in from above the screen. Accepting makes today's bonus level the current
 * level, records it in Storage as used and activated, starts the level screen and logs the choice.
 * Declining records the refusal in Storage, logs it and slides the panel away. The picture comes
 * from the Level passed to the constructor, while the accept path reads its level from
 * Storage.getBonusLevelForToday().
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
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.model.UserStatus;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

public class BonusLevelMenu {
	Table bonusLevelMenu;
	Skin uiSkin;

	private Level bonusLevel;
	float butW = 0, h=0;


	public BonusLevelMenu(Stage stage, Level bonusLevel) {
	  this.bonusLevel = bonusLevel;
	  
		float w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		butW = w/WDivider;		
		uiSkin = Textures.getUiSkinSpring();
		bonusLevelMenu = new Table(uiSkin);
		bonusLevelMenu.align(Align.topLeft);
		// x is butW/2 rather than butW, so this panel sits half a strip further left than a panel
		// placed at x = butW. y = h keeps it just above the visible area until animateOpen runs.
		bonusLevelMenu.setPosition(butW/2, h);
		bonusLevelMenu.setWidth(w-butW);
		bonusLevelMenu.setHeight(h);
		bonusLevelMenu.background("bluepane");
		bonusLevelMenu.row().height(h/5).width(w-butW);
		bonusLevelMenu.add(createHeader());
		bonusLevelMenu.row().height(h/2);
		// The picture row takes half the screen height, and the image cell is made square at h/2.
		bonusLevelMenu.add(createGameIcon()).width(h/2);
		bonusLevelMenu.row().height(h/10);
		bonusLevelMenu.add(createButtonGetItNow()).colspan(2).pad(10).width(butW*2.5f);
		bonusLevelMenu.row().height(h/10);
		bonusLevelMenu.add(createButtonNoThanks()).colspan(2).pad(10).width(butW*2.5f);
		stage.addActor(bonusLevelMenu);
	}

  private Actor createButtonGetItNow() {
	  TextButton but = new TextButton(Assets.bdl().get("getItForFree"), uiSkin.get("green-but", TextButtonStyle.class));
	  but.addListener(new ClickListener() {	      
      @Override
      public void clicked(InputEvent event, float x, float y) {
        // The current level must be set before startCurrentLevelScreen. The analytics event
        // afterwards reads the name back through Level.getCurrentLevel().
        Level.setCurrentLevelBylevelName(Storage.getBonusLevelForToday().getLevelName());
        Storage.setBonusLevelTodayUsed();
        Storage.activateBonusLevel(Storage.getBonusLevelForToday());
        Mahjong3DBoxGame.game.startCurrentLevelScreen();
        requestHandler.trackEvent(TrAction.UserUseBonusLevel, Level.getCurrentLevel().getLevelName().name());
      	// This runs last, after the screen switch has been requested.
      	Storage.setWantBonusLevelTomorrow();
      }
    });
    return but;
  }

  private Actor createGameIcon() {
	  return Assets.getLevelImageNow(bonusLevel.getPictureName());
  }

	private Actor createButtonNoThanks() {
		// Uses the skin's default TextButtonStyle, unlike the green accept button.
		TextButton but = new TextButton(Assets.bdl().get("noThanks"), uiSkin);
		but.addListener(new ClickListener() {			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UserStatus.userDontWantRate();
				requestHandler.trackEvent(TrAction.UserDontWantBonusLevel, "");
        Storage.setBonusLevelTodayUsed();
				Storage.setDontWantBonusLevel();
				// Only the decline path moves the panel away; the accept path leaves it in place.
				animateHide();
			}
		});
		return but;
	}

	private Actor createHeader() {
		Label header = new Label(Assets.bdl().get("bonusLevel"), uiSkin.get("h1-lbl", LabelStyle.class));
		header.setAlignment(Align.center);
		return header;
	}

	public void animateHide(){
		// Targets y = 1.5h, half a screen higher than the starting y = h, over half a second.
		MoveToAction action = Actions.moveTo(butW/2, h*1.5f);	
		action.setDuration(0.5f);
		bonusLevelMenu.addAction(action);
	}

	public void animateOpen(){
		MoveToAction action = Actions.moveTo(butW/2, 0);	
		action.setDuration(0.5f);
		bonusLevelMenu.addAction(action);
	}

}
