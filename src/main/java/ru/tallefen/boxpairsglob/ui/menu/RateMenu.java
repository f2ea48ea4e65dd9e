/*
 * Builds a rating prompt as a scene2d Table that is added to the stage during construction and
 * starts just above the visible screen. animateOpen slides it down to y = 0 and animateHide slides
 * it back up, each over half a second. Its rows are a header, an icon beside a wrapped text, and
 * four buttons. The rate and decline buttons record the choice in UserStatus and then hide the
 * panel. The remind-later button only hides it, while share calls the platform handler and logs an
 * event but leaves the panel open. All sizes are taken from the screen size once, in the
 * constructor.
 */
package ru.tallefen.boxpairsglob.ui.menu;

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
import ru.tallefen.boxpairsglob.model.UserStatus;
import ru.tallefen.boxpairsglob.utils.Assets;

public class RateMenu {
    Skin uiSkin;

    /**
     * Width unit from the screen width divided by MainLeftMenu.WDivider. The panel is shifted
     * right by half of it and narrowed by a whole one, so it is centred. With butW = 200 and w =
     * 1000, the panel spans x 100 to 900.
     */
    float butW = 0;

    /**
     * Screen height, kept because animateHide needs it as the hidden y position.
     */
    float h = 0;

    Table rateMenu;

    public RateMenu(Stage stage) {

        float w = Gdx.graphics.getWidth();
        h = Gdx.graphics.getHeight();
        butW = w / MainLeftMenu.WDivider;

        uiSkin = Textures.getUiSkinSpring();

        rateMenu = new Table(uiSkin);
        rateMenu.align(Align.topLeft);
        // Scene2d's origin is bottom-left, so y = h puts the panel's bottom edge on the top of the
        // screen, fully out of view until animateOpen runs.
        rateMenu.setPosition(butW / 2, h);
        rateMenu.setWidth(w - butW);
        rateMenu.setHeight(h);
        rateMenu.background("bluepane");

        // Row heights add up to 1/5 + 1/5 + 4 × 1/10 = 0.8h of the top-aligned panel, plus the
        // buttons' padding.
        rateMenu.row().height(h / 5).width(w - butW);
        // The header spans both columns because the next row has two cells, the icon and the text.
        rateMenu.add(createHeader()).colspan(2);

        rateMenu.row().height(h / 5);
        // The icon cell is h/5 wide, the same as the row height, so it is square.
        rateMenu.add(createGameIcon()).width(h / 5);
        // The text wraps only because its cell has a fixed width here; a wrapped Label needs one
        // to lay out.
        rateMenu.add(createRateAttractingText()).align(Align.center).width(butW * 1.7f);

        rateMenu.row().height(h / 10);
        rateMenu.add(createButtonRateItNow()).colspan(2).pad(10).width(butW * 2.5f);

        rateMenu.row().height(h / 10);
        rateMenu.add(createButtonShare()).colspan(2).pad(10).width(butW * 2.5f);

        rateMenu.row().height(h / 10);
        rateMenu.add(createRemindMeLater()).colspan(2).pad(10).width(butW * 2.5f);

        rateMenu.row().height(h / 10);
        rateMenu.add(createButtonNoThanks()).colspan(2).pad(10).width(butW * 2.5f);

        stage.addActor(rateMenu);
    }

    private Actor createButtonRateItNow() {
        TextButton butRate = new TextButton(Assets.bdl().get("rateItNow"), uiSkin.get("green-but", TextButtonStyle.class));
        butRate.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The store request is issued first, then the rated status is stored, then the
                // panel slides away.
                Mahjong3DBoxGame.requestHandler.rateApp();
                UserStatus.ratedApp();
                animateHide();
            }
        });
        return butRate;
    }

    private Actor createRemindMeLater() {
        TextButton butRemindLater = new TextButton(Assets.bdl().get("remindMeLater"), uiSkin.get("green-but", TextButtonStyle.class));
        butRemindLater.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Only hides the panel; no choice is stored.
                animateHide();
            }
        });
        return butRemindLater;
    }

    private Actor createRateAttractingText() {
        Label rateText = new Label(Assets.bdl().get("rateAttracting"), uiSkin.get("tips-lbl", LabelStyle.class));
        rateText.setWrap(true);

        return rateText;
    }

    private Actor createGameIcon() {
        return new Image(uiSkin.getDrawable("icon_small"));
    }

    private Actor createButtonShare() {
        TextButton butShare = new TextButton(Assets.bdl().get("shareApp"), uiSkin.get("green-but", TextButtonStyle.class));
        butShare.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                Mahjong3DBoxGame.requestHandler.shareApp();
                // Share leaves the panel open so the player can still rate afterwards.
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OnClickShareApp,"");
            }
        });
        return butShare;
    }

    private Actor createButtonNoThanks() {
        // This button uses the skin's default TextButtonStyle rather than "green-but", which sets
        // it apart from the other three.
        TextButton butNoThanks = new TextButton(Assets.bdl().get("noThanks"), uiSkin);
        butNoThanks.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                UserStatus.userDontWantRate();
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OnClickUserDontWantRateApp,"");
                animateHide();
            }
        });
        return butNoThanks;
    }

    private Actor createHeader() {
        Label header = new Label(Assets.bdl().get("rate"), uiSkin.get("h1-lbl", LabelStyle.class));
        header.setAlignment(Align.center);

        return header;
    }

    public void animateHide() {

        // Returns to the same x and y = h that the constructor used.
        MoveToAction action = Actions.moveTo(butW / 2, h);
        action.setDuration(0.5f);
        rateMenu.addAction(action);
    }

    public void animateOpen() {

        // The x position is unchanged; only y moves, from h to 0.
        MoveToAction action = Actions.moveTo(butW / 2, 0);
        action.setDuration(0.5f);
        rateMenu.addAction(action);
    }

}
