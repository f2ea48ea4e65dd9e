package ru.tallefen.boxpairsglob.levels.levelpack11;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Something enigmatic: a big question mark two cubes thick, its dot standing apart below the hook.
 */
public class LevelEnigmatic11_2 extends Level {

    /** The question mark as seen from the front, top layer first. */
    private static final Byte[][] FRONT =
            new Byte[][]{
                new Byte[]{0,0,1,1,1,1,1,1,0,0},
                new Byte[]{0,1,1,1,1,1,1,1,1,0},
                new Byte[]{1,1,1,0,0,0,0,0,1,1},
                new Byte[]{0,0,0,0,0,0,1,1,1,0},
                new Byte[]{0,0,0,0,0,1,1,1,0,0},
                new Byte[]{0,0,0,0,1,1,1,0,0,0},
                new Byte[]{0,0,0,0,1,1,0,0,0,0},
                new Byte[]{0,0,0,0,0,0,0,0,0,0},
                new Byte[]{0,0,0,0,1,1,0,0,0,0},
            };

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 22000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP11Enigmatic;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // The row arrays are left null here and are set for each layer below. Every layer is
            // two rows deep.
            layersOfLevel = new Byte[FRONT.length][2][];
            // Layer 0 is the last line of FRONT, the dot. The all-zero line above it leaves layer
            // 1 empty, which sets the dot apart from the hook.
            for (int layer = 0; layer < FRONT.length; layer++) {
                // both rows are the same line of the drawing
                layersOfLevel[layer][0] = FRONT[FRONT.length - 1 - layer].clone();
                // Each row is its own copy, so writing into one row or into the returned array
                // changes neither the other row nor FRONT. The elements are shared Byte objects,
                // which cannot change.
                layersOfLevel[layer][1] = FRONT[FRONT.length - 1 - layer].clone();
            }
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp11;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32;
    }

    @Override
    public String getPictureName() {
        return "levelpack11_2";
    }
}
