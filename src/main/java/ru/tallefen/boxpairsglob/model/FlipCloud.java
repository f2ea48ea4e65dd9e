/*
 * Animates removed tiles up out of the scene. Each queued tile rises one unit about every 0.01 s,
 * and a sound plays as it passes height 10. Above 40, its instance leaves the rendered array and
 * the queue.
 */
package ru.tallefen.boxpairsglob.model;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.tallefen.boxpairsglob.ui.StaticPanel;

public class FlipCloud {
    /**
     * Copy-on-write, so makeStepBambooToCam can remove a tile while the loop is iterating.
     */
    private List<BambooModel> animatingBamboosList = new CopyOnWriteArrayList<BambooModel>();
    private Array<ModelInstance> bamboosInstances;
    private float time = 0;

    public FlipCloud(Array<ModelInstance> bamboosInstances) {
        this.bamboosInstances=bamboosInstances;
    }

    public void animateRemoveBox(BambooModel bambooModel) {
        animatingBamboosList.add(bambooModel);
    }

    public void process(float delta) {
        time += delta;
        if (time > 0.01) {
            time = 0;
            moveBamboosToCamIfNeed();
        }
    }

    private void moveBamboosToCamIfNeed() {
        for (BambooModel bm : animatingBamboosList) {
            makeStepBambooToCam(bm);
        }
    }

    private void makeStepBambooToCam(BambooModel bm) {
        Vector3 trans = bm.getTranslation();
        bm.setPosition(trans.add(0,1,0));
        // getTranslation returns a fresh vector that add has moved, so this tests the new height;
        // a tile at 8.5 reaches 9.5 and 10.5, playing the sound twice.
        if(Math.abs(trans.y-10)<1){
            StaticPanel.playRemoveSound();
        }
        if(trans.y>40){
            bamboosInstances.removeValue(bm.modelInstance, false);
            animatingBamboosList.remove(bm);
        }
    }
}
