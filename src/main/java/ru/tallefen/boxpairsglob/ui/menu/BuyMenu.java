/*
 * Builds a purchase panel for one store item and slides it down from above the screen to offer it,
 * then back up when it is dismissed. The constructor lays out the table once and parks it just
 * above the top edge. animateOpen must run before the buy button is useful: it stores the item
 * that the click handler passes to the request handler, and it rewrites the header, pitch and
 * button texts for that item. The buy and no-thanks buttons in the layout call animateHide, which
 * only moves the table and keeps it on the stage.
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
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.model.UserStatus;
import ru.tallefen.boxpairsglob.utils.Assets;

public class BuyMenu {
    /**
     * Name of the skin drawable drawn as the panel background.
     */
    private static final String GLOBPANE = "bluepane";
    Table buyMenu;
    Skin uiSkin;
    float butW = 0;
    float h = 0;
    Label attractingLabel;
    TextButton buyButton;
    /**
     * Item offered by the last animateOpen call, read later by the buy button's click handler.
     */
    private Sku sku;
    private Label headLabel;

    public BuyMenu(Stage stage) {
        float w = Gdx.graphics.getWidth();
        h = Gdx.graphics.getHeight();
        butW = w / MainLeftMenu.WDivider;
        uiSkin = Textures.getUiSkinSpring();
        buyMenu = new Table(uiSkin);
        buyMenu.align(Align.topLeft);
        // A left edge at butW/2 with a width of w - butW leaves a margin of butW/2 on each side. y
        // = h puts the bottom edge at the top of the screen, so the panel starts out of view.
        buyMenu.setPosition(butW / 2, h);
        buyMenu.setWidth(w - butW);
        buyMenu.setHeight(h);
        buyMenu.background(GLOBPANE);
        // Row heights h/5, h/5, h/4 and h/10 add up to 0.75h, so the lower quarter of the table
        // stays empty.
        buyMenu.row().height(h / 5).width(w - butW);
        buyMenu.add(createHeader()).colspan(2);
        buyMenu.row().height(h / 5);
        buyMenu.add(createGameIcon()).width(h / 5);
        buyMenu.add(createAttractingLabel()).align(Align.center).width(butW * 1.7f);
        buyMenu.row().height(h / 4);
        buyMenu.add(createBuyButton()).colspan(2).pad(10).width(butW * 2.5f);
        buyMenu.row().height(h / 10);
        buyMenu.add(createButtonNoThanks()).colspan(2).pad(10).width(butW * 2.5f);

        stage.addActor(buyMenu);
    }

    private Actor createBuyButton() {
        buyButton = new TextButton("Купить", uiSkin.get("green-but", TextButton.TextButtonStyle.class));
        buyButton.getLabel().setFontScale(1.5f);
        buyButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Passes whatever item animateOpen last stored, then slides the panel away.
                Mahjong3DBoxGame.requestHandler.buySku(sku);
                animateHide();
            }
        });
        return buyButton;

    }


    private Actor createRemindMeLater() {
        // Clicking only hides the panel; nothing is recorded.
        final TextButton btn = new TextButton(Assets.bdl().get("remindMeLater"), uiSkin.get("green-but", TextButton.TextButtonStyle.class));
        btn.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                animateHide();
            }

        });
        return btn;
    }


    private Actor createAttractingLabel() {
        attractingLabel = new Label(Assets.bdl().get("rateAttracting"), uiSkin.get("tips-lbl", Label.LabelStyle
                .class));
        attractingLabel.setWrap(true);
        return attractingLabel;
    }

    private Actor createGameIcon() {
        return new Image(uiSkin.getDrawable("coins"));
    }

    private Actor createButtonShare() {
        final TextButton btn = new TextButton(Assets.bdl().get("shareApp"), uiSkin.get("green-but", TextButton.TextButtonStyle
                .class));
        btn.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Asks the request handler to share the app and logs the click, without hiding the
                // panel.
                Mahjong3DBoxGame.requestHandler.shareApp();
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OnClickShareApp, "");
            }
        });
        return btn;
    }

     private Actor createButtonNoThanks() {
        final TextButton btn = new TextButton(Assets.bdl().get("noThanks"), uiSkin);
        btn.addListener(new ClickListener() {
              public void clicked(InputEvent event, float x, float y) {
                 // Records the refusal in UserStatus and analytics before hiding.
                 UserStatus.userDontWantRate();
                 Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OnClickUserDontWantRateApp, "");
                 animateHide();
              }
        });
        return btn;
    }

    private Actor createHeader() {
        headLabel = new Label(Assets.bdl().get("rate"), uiSkin.get("h1-lbl", Label.LabelStyle
                .class));
        headLabel.setAlignment(Align.center);
        headLabel.setFontScale(.8f);
        return headLabel;
    }


    public void animateHide() {
        // Targets the constructor's starting position, so hiding returns the panel above the
        // screen over half a second.
        MoveToAction action = Actions.moveTo(butW / 2, h);
        action.setDuration(0.5f);
        buyMenu.addAction(action);
    }

    public void animateOpen(Sku sku) {
        this.sku = sku;
        // The checks run in this order, so a name containing both "coins" and "level_pack" takes
        // the coins branch, and a name matching none leaves the texts from the previous opening in
        // place. In the coins branch, a name such as coins_500 splits into coins and 500, and the
        // second piece fills the messages.
        if (sku.name().contains("coins")){
            String[] value = sku.name().split("_");
            String coins = value[1];
            headLabel.setText(Assets.bdl().format("headLabelCoins", coins));
            attractingLabel.setText(Assets.bdl().get("attractingLabelCoins"));
            buyButton.getLabel().setText(Assets.bdl().format("buyButtonCoins", coins));
        } else if (sku.name().contains("level_pack")){
            // text after the "level_pack" prefix
            String value = sku.name().substring(10);
            // substring(10) skips the ten characters of "level_pack", so a name like level_pack2
            // yields 2 for the header and the button.
            headLabel.setText(Assets.bdl().format("headLabelLP", value));
            attractingLabel.setText(Assets.bdl().get("attractingLabelLP"));
            buyButton.getLabel().setText(Assets.bdl().format("buyButtonLP", value));
        } else if (sku.name().contains("remove_adware")){
            headLabel.setText(Assets.bdl().get("headLabelRA"));
            attractingLabel.setText(Assets.bdl().get("attractingLabelRA"));
            buyButton.getLabel().setText( Assets.bdl().get("buyButtonRA"));

        }
        // Slides the panel down to y = 0, its resting position while shown, over half a second.
        MoveToAction action = Actions.moveTo(butW / 2, 0);
        action.setDuration(0.5f);
        buyMenu.addAction(action);
    }

}
