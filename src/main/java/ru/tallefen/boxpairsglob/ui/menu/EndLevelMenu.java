/*
 * Shows the end-of-level panel, which slides in from the left with a header, the level's score and
 * combo text, and one button. animateOpenEndLevelMenu handles both outcomes. A loss switches the
 * texts to a retry prompt and plays the game-over sound. A win pays the score into the stored
 * coins and saves the level's records. Both cases reset the level's records afterwards, and the
 * stored gameOver flag later decides where the button leads.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.settings.GameSounds;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

public class EndLevelMenu {
    Table endLevelMenu;
    Skin uiSkin;
    float panelWidth = 0;
    Label headLabel;
    Label scoreLabel;
    TextButton nextBut;
    private Level lvl;
    private boolean gameOver;


    public EndLevelMenu(Stage stage, Level lvl) {
        this.lvl = lvl;
        float w = Gdx.graphics.getWidth();
        float h = Gdx.graphics.getHeight();
        panelWidth = w;
        uiSkin = Textures.getUiSkinSpring();
        endLevelMenu = new Table(uiSkin);
        endLevelMenu.background("bluepane");
        endLevelMenu.align(Align.topLeft);
        // Hidden one full width to the left until animateOpenEndLevelMenu moves it to x = 0.
        endLevelMenu.setPosition(-panelWidth, 0);
        endLevelMenu.setWidth(panelWidth);
        endLevelMenu.setHeight(h);
        endLevelMenu.defaults().width(panelWidth);
        // The rows take h/6, 3h/6 and h/6, and the final empty row another h/6, filling the full
        // height.
        endLevelMenu.row().height(h / 6);
        endLevelMenu.add(createHeaderLabel());
        endLevelMenu.row().height(h * 3 / 6);
        endLevelMenu.add(createScoreLabel());
        endLevelMenu.row().height(h / 6);
        endLevelMenu.add(createButtonLevel()).width(panelWidth / 2);
        endLevelMenu.row().height(h / 6);
        stage.addActor(endLevelMenu);
    }

    private Actor createScoreLabel() {
        scoreLabel = new Label(Assets.bdl().get("scoreLabel"), uiSkin);
        scoreLabel.setAlignment(Align.center);
        return scoreLabel;
    }


    private Actor createHeaderLabel() {
        headLabel = new Label(Assets.bdl().get("congratulate"), uiSkin.get("h1-lbl", Label.LabelStyle
                .class));
        headLabel.setAlignment(Align.center);
        return headLabel;

    }


    private Actor createButtonLevel() {
        nextBut = new TextButton(Assets.bdl().get("nextLvlBut"), uiSkin.get("green-but",
                TextButton.TextButtonStyle.class));
        nextBut.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // After a loss, the same level is saved as current and restarted; after a win, the
                // player goes to the selection screen. In either case an interstitial follows when
                // ads are enabled.
                if (gameOver) {
                    Storage.saveParam(ActiveRes.currentLevelName, lvl.getLevelName().name());
                    Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.GoToNextLevel,"Next level: " + lvl.getLevelName());
                    Mahjong3DBoxGame.game.setMainScreen(lvl.getLevelName());
                } else {
                    Mahjong3DBoxGame.game.setChooseLevelOrLPScreen();
                }
                if (Storage.isAdWareShowing()) Mahjong3DBoxGame.requestHandler.displayInterstitialOnNextLevel(lvl);
            }
        });

        return nextBut;
    }

    public void animateOpenEndLevelMenu(boolean gameOver) {
        this.gameOver = gameOver;
        // The score and combo text are appended to the label's current text. They are read before
        // addComboToScore runs and before the records are reset.
        scoreLabel.setText(""+scoreLabel.getText()+ lvl.getRecords().getScoreCounter() +"\n"+ lvl.getRecords().getComboText());
        // Runs before winLevel, so any change it makes to the records is seen by the coin payout
        // but not by the label just built.
        lvl.getRecords().addComboToScore();
        if (gameOver) {
            headLabel.setText(Assets.bdl().get("gameOver"));
            nextBut.getLabel().setText(Assets.bdl().get("tryAgain"));
            GameSounds.musicStop();
            GameSounds.gameOverSoundPlay();
        } else {
           winLevel();
        }
        // The reset comes after winLevel, which has to read the score first.
        lvl.getRecords().initAndResetLevelRecords(lvl);

        MoveToAction action = Actions.moveTo(0, 0);
        action.setDuration(0.5f);
        endLevelMenu.addAction(action);
    }

    private void winLevel() {
        GameSounds.musicStop();
        GameSounds.fanfarySoundPlay();
        // Adds the level score to the saved coin balance: 300 coins and a score of 120 leave 420.
        Storage.saveParam(ActiveRes.coins, Storage.getIntParam(ActiveRes.coins) + lvl.getRecords().getScoreCounter());

        lvl.getRecords().updateMaxScore();
        Storage.putLevelRecords(lvl);
        // Runs after the coin save, so the reported coin count includes this win.
        sendScoreToAnalytics();

    }

    private void sendScoreToAnalytics() {
        Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.WinLevel, "win lvl: " + lvl.getLevelName().name()
                + "score:" + lvl.getRecords().getScoreCounter() +" coins: " + Storage.getIntParam(ActiveRes.coins));
    }
}
