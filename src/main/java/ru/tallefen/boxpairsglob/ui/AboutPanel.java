package ru.tallefen.boxpairsglob.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.utils.Assets;

/**
 * The about screen's controls: a field for the player's message, a button that sends it to the
 * analytics as AboutUserMessage, and a button back to the level pack chooser.
 */
public class AboutPanel {

    private final Skin uiSkin = Textures.getUiSkinSpring();
    private final TextArea messageField;

    public AboutPanel(Stage stage) {
        float w = Gdx.graphics.getWidth();
        float h = Gdx.graphics.getHeight();
        // the same size and place as the chooser panel's buttons
        float buttonSide = w / 18;

        ImageButton backBut = new ImageButton(uiSkin.get("go-up-but", ImageButton.ImageButtonStyle.class));
        backBut.setSize(buttonSide, buttonSide);
        // Positions are the bottom left corner, so the button's top sits a seventh of its side
        // below the top of the screen.
        backBut.setPosition(buttonSide / 2, h - buttonSide - buttonSide / 7);
        backBut.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                goBack();
            }
        });
        stage.addActor(backBut);

        // the screen draws its caption at nine tenths of the height, so the field stays below it
        messageField = new TextArea("", uiSkin);
        // With the position below, the field spans 15% to 85% of the width and 30% to 75% of the
        // height.
        messageField.setSize(w * 0.7f, h * 0.45f);
        messageField.setPosition(w * 0.15f, h * 0.3f);
        stage.addActor(messageField);
        // Keys typed go to the field without a tap on it first.
        stage.setKeyboardFocus(messageField);

        TextButton sendBut = new TextButton(Assets.bdl().get("send"), uiSkin.get("green-but", TextButton.TextButtonStyle.class));
        sendBut.setSize(w / 4, h / 10);
        // Centred, since (w - w / 4) / 2 is 3w/8. It covers 15% to 25% of the height, below the
        // field.
        sendBut.setPosition((w - w / 4) / 2, h * 0.15f);
        sendBut.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                send();
            }
        });
        stage.addActor(sendBut);
    }

    /**
     * Sends a non-empty message and goes back.
     */
    private void send() {
        // Blank or whitespace-only text sends nothing, and the panel stays open.
        String message = messageField.getText().trim();
        if (message.isEmpty()) {
            return;
        }
        Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.AboutUserMessage, message);
        messageField.setText("");
        goBack();
    }

    private void goBack() {
        // Both the back button and a successful send pass through here, so the onscreen keyboard
        // is hidden either way.
        Gdx.input.setOnscreenKeyboardVisible(false);
        Mahjong3DBoxGame.game.setChooseLevelPackScreen();
    }
}
