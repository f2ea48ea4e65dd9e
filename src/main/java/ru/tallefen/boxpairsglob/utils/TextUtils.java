/*
 * Shrinks a label's font scale from 3 in steps of 0.1 until its preferred width fits a share of
 * the canvas width. The two-argument form aims for half the width and only logs the result. The
 * percentage form stores the result in currentScale and returns it.
 */
package ru.tallefen.boxpairsglob.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class TextUtils {

    /**
     * Set only by the percentage form of textSizeTuning.
     */
    public static float currentScale;

    public static void textSizeTuning(Label label, float canvasWidth) {
        float maxScale = 3;
        label.setFontScale(maxScale);

        while (label.getPrefWidth() > canvasWidth / 2) {
            maxScale -= 0.1f;
            label.setFontScale(maxScale);
            label.layout();
        }

        Gdx.app.log("FONT", "calibrated maxScale: " + maxScale);
    }


    /**
     * For example, a canvas width of 800 and 60 percent give a limit of 480 pixels. layout is
     * called after each step so that getPrefWidth reflects the new scale.
     */
    public static float textSizeTuning(Label label, float canvasWidth, int widthPercentsUsed) {
        float maxScale = 3;

        label.setFontScale(maxScale);

        while (label.getPrefWidth() > canvasWidth / 100 * widthPercentsUsed) {
            maxScale -= 0.1f;
            label.setFontScale(maxScale);
            label.layout();
        }

        currentScale = maxScale;
        return maxScale;
    }


}
