/*
 * Builds a level of two flat letters from the LETTERS top view and returns its fixed settings.
 * Each letter cell becomes a column whose height depends only on its grid column. The 7-layer grid
 * is filled on the first getLayersOfLevel call and kept in layers.
 */
package ru.tallefen.boxpairsglob.levels.levelpack39;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The letters Z and P lying flat, their height rising step by step from left to right.
 */
public class LevelExpansionZP39_3 extends Level {

    private Byte[][][] layers;

    /** The letters seen from above. */
    private static final int[][] LETTERS = {
            {1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0},
            {0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1},
            {0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 1},
            {0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1},
            {0, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0},
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0},
            {1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 117000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP39ExpansionZP;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[7][7][11];
            // A cell is filled while l <= c / 2 + 1. Columns 0 and 1 stand 2 layers high, columns
            // 2 and 3 stand 3, and so on up to column 10 at 7, the full grid height.
            for (int l = 0; l < 7; l++)
                for (int r = 0; r < 7; r++)
                    for (int c = 0; c < 11; c++)
                        layers[l][r][c] = (byte) (LETTERS[r][c] == 1 && l <= c / 2 + 1 ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp39;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack39_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
