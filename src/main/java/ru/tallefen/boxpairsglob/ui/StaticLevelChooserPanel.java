/*
 * Builds the top bar of the level chooser on the given stage and keeps a centred label for short
 * flash messages. The bar holds an optional return button that blinks after a delay, an about
 * button, a no-ads button shown only while adware is on, and a clickable coins icon with a count.
 * The no-ads button, the coins icon and openBuyMenu all open one shared BuyMenu. createLabels must
 * run before createButtons, because createButtons can call showChooseLevelText, which writes to
 * the flash label. buyMenu is assigned after the buttons, but the listeners only read it when
 * clicked.
 */
package ru.tallefen.boxpairsglob.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.ui.menu.BuyMenu;
import ru.tallefen.boxpairsglob.utils.Assets;

public class StaticLevelChooserPanel {

    public ImageButton openChooseLevelPackScrBut;
    private ImageButton about;
    private Stage stage;
    private boolean showReturnButton;
    /**
     * One label is reused by every flashText call, so a new message replaces the current one.
     */
    Label flash;
    private BuyMenu buyMenu;

    public StaticLevelChooserPanel(Stage stage, boolean showReturnButton) {
        this.showReturnButton = showReturnButton;
        this.stage = stage;
        createLabels();
        createButtons();
        buyMenu = new BuyMenu(stage);
    }

    private void createLabels() {
        flash = new Label("", Textures.getUiSkinSpring());
        stage.addActor(flash);
    }

    public void showClickTeleportText() {
        flashText(Assets.bdl().get("clickToTeleporting"));
    }

    public void showChooseLevelText() {
        flashText(Assets.bdl().get("chooseLevel"));
    }

    /**
     * Resets the colour to opaque green, which undoes the alpha left by the previous fade. It then
     * centres the label using its preferred size for the new text.
     */
    public void flashText(String text) {
        flash.setText(text);
        flash.setColor(Color.GREEN);
        flash.setPosition((Gdx.graphics.getWidth() - flash.getPrefWidth()) / 2, (Gdx.graphics.getHeight() - flash.getPrefHeight()) / 2);
        // The text holds for 1 second, then fades over 2 seconds. clearActions drops an unfinished
        // earlier fade so the two sequences never overlap.
        SequenceAction sequenceAction = Actions.sequence(
                Actions.delay(1), Actions.fadeOut(2));
        sequenceAction.restart();
        flash.clearActions();
        flash.addAction(sequenceAction);
    }

    private void createButtons() {

        float w = Gdx.graphics.getWidth();
        float h = Gdx.graphics.getHeight();
        // Everything scales from buttonSide = w/18. For example, w=1280 gives 71.1, a gap of 10.2,
        // and topRowY = h - 81.3.
        float buttonSide = w / 18;
        float y = h - buttonSide;
        float gap = buttonSide / 7;
        float topRowY = y - gap;

        if (showReturnButton) {
            openChooseLevelPackScrBut = new ImageButton(Textures.getUiSkinSpring().get("go-up-but", ImageButton.ImageButtonStyle.class));
            openChooseLevelPackScrBut.setHeight(buttonSide);
            openChooseLevelPackScrBut.setWidth(buttonSide);
            // x = 2.5 side + gap, which places it right of the about button at side/2.
            openChooseLevelPackScrBut.setX(buttonSide / 2 + buttonSide * 2 + gap);
            openChooseLevelPackScrBut.setY(topRowY);

            openChooseLevelPackScrBut.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Mahjong3DBoxGame.game.setChooseLevelPackScreen();
                }
            });
            // After a 4-second delay, the button blinks three times at 0.5 seconds per fade, for a
            // 7-second sequence in all.
            SequenceAction sequenceAction = Actions.sequence(
                    Actions.delay(4), Actions.fadeOut(0.5f), Actions.fadeIn(0.5f),
                    Actions.fadeOut(0.5f), Actions.fadeIn(0.5f), Actions.fadeOut(0.5f), Actions.fadeIn(0.5f));
            sequenceAction.restart();
            openChooseLevelPackScrBut.addAction(sequenceAction);
            stage.addActor(openChooseLevelPackScrBut);

            // The choose-level hint is flashed only when the return button is shown.
            showChooseLevelText();
        }

        {
            about = new ImageButton(Textures.getUiSkinSpring().get("go-advice-but", ImageButton.ImageButtonStyle.class));
            about.setHeight(buttonSide);
            about.setWidth(buttonSide);
            about.setX(buttonSide / 2);
            about.setY(topRowY);

            about.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.GoToAbout,"");
                    Mahjong3DBoxGame.game.setAboutScreen();
                }
            });
            stage.addActor(about);
        }
        if(Storage.isAdWareShowing()){
            final ImageButton noAdsBut = new ImageButton(Textures.getUiSkinSpring().get("no-ads-but", ImageButton.ImageButtonStyle.class));
            noAdsBut.setSize(buttonSide, buttonSide);
            // x = 1.25 side × 8 = 10 side, placed before the coins icon at 12.5 side.
            noAdsBut.setPosition((buttonSide + buttonSide / 4) * 8, topRowY);

            noAdsBut.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    buyMenu.animateOpen(Sku.remove_adware);
                }
            });

            stage.addActor(noAdsBut);
        }

        {
            Image coins = new Image(Textures.getUiSkinSpring().getDrawable("coins"));
            coins.setSize(buttonSide, buttonSide);
            // coinsX = 12.5 side, for example about 889 when w=1280. The count label sits one side
            // further right.
            float coinsX = (buttonSide + buttonSide / 4) * 10;

            coins.setPosition(coinsX, topRowY);

            coins.addListener(new ClickListener() {
                public void clicked(InputEvent event, float x, float y) {
                    buyMenu.animateOpen(Sku.coins_7000);
                }
            });

            stage.addActor(coins);

            Label valueCoins = new Label("", Textures.getUiSkinSpring().get("score-lbl", Label.LabelStyle.class));
            // The count is read once here. No method in this class rewrites this label afterwards.
            valueCoins.setText(":" + Storage.getIntParam(ActiveRes.coins));
            valueCoins.pack();
            // y - side/3.2 sits lower than topRowY (y - side/7), so the text lines up with the
            // icon's body.
            valueCoins.setPosition(coinsX + buttonSide, y - buttonSide / 3.2f);

            stage.addActor(valueCoins);
        }
    }

    /**
     * Lets owners open the same BuyMenu used by the coins and no-ads buttons, for any Sku.
     */
    public void openBuyMenu(Sku sku) {
        buyMenu.animateOpen(sku);
    }
}
