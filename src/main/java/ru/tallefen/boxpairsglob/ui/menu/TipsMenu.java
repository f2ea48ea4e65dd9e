/*
 * Builds a one-row tips bar that starts below the bottom edge and slides up when animateOpen is
 * called. The bar shows the current tip from a TipsController. Its next button moves to the
 * following tip, updates the label and can make a StaticPanel button blink according to that tip's
 * action. The isOpen flag, set by animateOpen, makes animateHide work only while the bar is open.
 * Each real close stores the tips-disabled flag and logs an event.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.model.TipsController;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.ui.StaticPanel;

public class TipsMenu {
    Skin uiSkin;

    float butW = 0;

    float butH = 0;

    float h = 0;
    float w = 0;
    TipsController tipsController;
    Label tipsLabel;
    Table tipsMenu;
    boolean isOpen = false;
    private StaticPanel staticPanel;

    public TipsMenu(Stage stage, StaticPanel staticPanel) {
        this.staticPanel = staticPanel;

        tipsController = new TipsController();
        w = Gdx.graphics.getWidth();
        h = Gdx.graphics.getHeight();
        // Here butW is a tenth of the width, not MainLeftMenu.WDivider as in the other menus.
        // butH, a sixth of the height, is the bar's height.
        butW = w / 10;
        butH = h / 6;

        uiSkin = Textures.getUiSkinSpring();

        tipsMenu = new Table(uiSkin);
        tipsMenu.background("bluepane");
        // A y of -butH puts the bar's top edge on the bottom of the screen, so it is hidden.
        tipsMenu.setPosition(butW, -butH);
        tipsMenu.setWidth(w - butW);
        tipsMenu.setHeight(butH);

        tipsMenu.row();
        // The label takes all the width left over by the two fixed-size buttons.
        tipsMenu.add(createTipsLabel()).expandX().fillX();

        // Both buttons are squares half the bar's height.
        tipsMenu.add(createNextTipButton()).width(butH * 0.5f).height(butH * 0.5f);
        tipsMenu.add(createCloseTipButton()).width(butH * 0.5f).height(butH * 0.5f);

        stage.addActor(tipsMenu);
    }

    private Actor createCloseTipButton() {
        ImageButton tipButton = new ImageButton(uiSkin.get("close-but", ImageButtonStyle.class));
        tipButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                animateHide();
            }
        });
        return tipButton;
    }

    private Actor createNextTipButton() {
        ImageButton tipButton = new ImageButton(uiSkin.get("go-up-but", ImageButtonStyle.class));
        tipButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Advances first, so the label and the switch below both read the new current tip.
                tipsController.getNextTip();
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OnNextTip,"");
                tipsLabel.setText(tipsController.getCurrentTip().getMessage());

                // A tip can ask for a StaticPanel button to blink. Any other action falls to the
                // default and does nothing extra.
                switch (tipsController.getCurrentTip().getAction()) {
				case BlinkMainLeftButton:
					staticPanel.blinkOpenMenuButton();
					break;
				case BlinkShuffleButton:
					staticPanel.blinkShuffleButton();
					break;
				case BlinkNoAdButton:
					staticPanel.blinkNoAdButton();
					break;
				default: 
					break;
				}
            }
        });
        return tipButton;
    }

    private Actor createTipsLabel() {
        // The label starts with the controller's current tip, before any click.
        tipsLabel = new Label(tipsController.getCurrentTip().getMessage(), uiSkin.get("default", LabelStyle.class));
        tipsLabel.setAlignment(Align.center);
        tipsLabel.setWrap(true);
        return tipsLabel;
    }

    public void animateOpen() {
        // Set before the move starts, so a close pressed during the three-second rise is still
        // accepted.
        isOpen = true;
        MoveToAction action = Actions.moveTo(butW, 0);
        // Opening takes 3 seconds, six times longer than closing.
        action.setDuration(3f);
        tipsMenu.addAction(action);
        Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OpenTips,"");
        // Banner ads are hidden while the bar is up, but only when ads are showing.
        if(Storage.isAdWareShowing()){
        	Mahjong3DBoxGame.requestHandler.hideAds();
        }
    }

    public void animateHide() {
	    // Returns early when the bar is not open, so repeated close clicks do not save the flag or
	    // log the event again.
	    if(!isOpen){
	    	return;
	    }
    	
        MoveToAction action = Actions.moveTo(butW, -butH);
        action.setDuration(0.5f);
        // An open move still running would carry the bar back up after this one ends.
        tipsMenu.clearActions();
        tipsMenu.addAction(action);
        
        // Closing the bar is the only place that stores the tips-disabled flag.
        Storage.saveParam(ActiveRes.isTipsDisabled, true);
        Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.CloseTips,"");
        
        isOpen=false;
    }

}
