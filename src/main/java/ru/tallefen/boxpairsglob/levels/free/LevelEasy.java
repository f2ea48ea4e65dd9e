package ru.tallefen.boxpairsglob.levels.free;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The first free level: a low slab of two layers, a 6 by 4 base with a 4 by 2 cap in the middle
 * (32 cubes).
 */
public class LevelEasy extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 0;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.Easy;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built once and cached; later calls return the same array.
        if (layers == null) {
            layers = new Byte[2][4][6];
            for (int layer = 0; layer < 2; layer++) {
                for (int row = 0; row < 4; row++) {
                    for (int col = 0; col < 6; col++) {
                        // the cap leaves a one-cell margin on every side of the base
                        boolean cube = layer == 0
                                || (row >= 1 && row <= 2 && col >= 1 && col <= 4);
                        layers[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.free;
    }

    @Override
    public float getInitialCameraRadius() {
        return 30;
    }

    @Override
    public String getPictureName() {
        return "leveleasy";
    }
}
