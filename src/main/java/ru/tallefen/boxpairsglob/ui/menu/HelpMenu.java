/*
 * Builds a rules panel with a header and wrapped help text. It slides down from above the screen
 * to show and back up to hide, each move taking half a second.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.utils.Assets;

public class HelpMenu {
    Table helpMenu;
    Skin uiSkin;
    float butW = 0;
    float h = 0;
    float w = 0;

    public HelpMenu(Stage stage) {
        w = Gdx.graphics.getWidth();
        h = Gdx.graphics.getHeight();
        butW = w/ MainLeftMenu.WDivider;
        uiSkin = Textures.getUiSkinSpring();
        helpMenu = new Table(uiSkin);
        helpMenu.background("bluepane");
        helpMenu.align(Align.topLeft);
        // x = butW with a width of w - butW makes the panel end at the right screen edge, and y =
        // h keeps it above the screen until animateOpen.
        helpMenu.setPosition(butW, h);
        helpMenu.setWidth(w - butW);
        helpMenu.setHeight(h);
        helpMenu.defaults().width(w-butW);
        helpMenu.row().height(h/4);
        helpMenu.add(createHeaderLabel());
        // The text cell is narrowed by butW/4 and padded right by the same amount, leaving a gap
        // before the right edge.
        helpMenu.row().height(h*3/4).width((w-butW) - (butW/4) );
        helpMenu.add(createHelpTextLabel()).padRight(butW/4);
        stage.addActor(helpMenu);

    }

    private Actor createHelpTextLabel() {
        final Label lbl = new Label(Assets.bdl().get("helpText"), uiSkin);
        lbl.setAlignment(Align.top);
        lbl.setWrap(true);
        return lbl;
    }

    private Actor createHeaderLabel() {
        final Label lbl = new Label(Assets.bdl().get("rules"), uiSkin.get("h1-lbl", Label.LabelStyle
                .class));
        lbl.setAlignment(Align.center);
        return lbl;
    }

    public void animateOpen() {
        // Slides down to y = 0 while keeping the same left edge.
        MoveToAction action = Actions.moveTo(butW, 0);
        action.setDuration(0.5f);
        helpMenu.addAction(action);
    }
    public void animateHide() {
        MoveToAction action = Actions.moveTo(butW, h);
        action.setDuration(0.5f);
        helpMenu.addAction(action);
    }
}
