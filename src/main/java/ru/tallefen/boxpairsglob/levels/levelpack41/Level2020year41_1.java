/*
 * Builds a level of upright digits on a plinth from the DIGITS front view, and returns its fixed
 * settings. getLayersOfLevel fills the 6 by 4 by 15 grid on its first call and keeps it in layers.
 */
package ru.tallefen.boxpairsglob.levels.levelpack41;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The year 2020 in upright digits two rows deep, standing on a long plinth.
 */
public class Level2020year41_1 extends Level {

    private Byte[][][] layers;

    /** Front view of the digits, top row first. */
    private static final int[][] DIGITS = {
            {1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1},
            {0, 0, 1, 0, 1, 0, 1, 0, 0, 0, 1, 0, 1, 0, 1},
            {1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 0, 1},
            {1, 0, 0, 0, 1, 0, 1, 0, 1, 0, 0, 0, 1, 0, 1},
            {1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 125000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP41Year2020;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[6][4][15];
            // && binds tighter than ||, so layer 0 is a full 4 by 15 plinth of 60 cubes. Layers 1
            // to 5 take DIGITS row 5 - l, in grid rows 1 and 2 only, so layer 1 holds the digits'
            // bottom row and layer 5 their top.
            for (int l = 0; l < 6; l++)
                for (int r = 0; r < 4; r++)
                    for (int c = 0; c < 15; c++)
                        layers[l][r][c] = (byte) (l == 0 || (r == 1 || r == 2) && DIGITS[5 - l][c] == 1 ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp41;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack41_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.4f;
    }
}
