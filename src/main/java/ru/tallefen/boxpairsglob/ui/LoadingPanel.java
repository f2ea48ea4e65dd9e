package ru.tallefen.boxpairsglob.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import ru.tallefen.boxpairsglob.Textures;

/**
 * Loading indicator: the game icon turning in the middle of the screen until stop is called.
 */
public class LoadingPanel {

    private final Image icon;

    public LoadingPanel(Stage stage) {
        float side = Gdx.graphics.getHeight() / 6f;
        icon = new Image(Textures.getUiSkinSpring().getDrawable("icon_small"));
        icon.setSize(side, side);
        // The origin at the centre makes the icon turn in place rather than about its lower-left
        // corner.
        icon.setOrigin(Align.center);
        icon.setPosition(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f, Align.center);
        // one turn every two seconds
        icon.addAction(Actions.forever(Actions.rotateBy(-360, 2f)));
        stage.addActor(icon);
    }

    /**
     * Fades the icon out and takes it off the stage.
     */
    public void stop() {
        // Clearing first stops the endless turn, so only the fade and the removal run from here
        // on.
        icon.clearActions();
        icon.addAction(Actions.sequence(Actions.fadeOut(0.3f), Actions.removeActor()));
    }
}
