/*
 * Turns the side view in BOOT into an 8-layer, 5-row, 8-column grid, copying the same profile onto
 * rows 0, 1, 3 and 4 so that two identical boots stand side by side with row 2 left empty between
 * them. The grid is built once, on the first call to getLayersOfLevel, and kept in layers.
 */
package ru.tallefen.boxpairsglob.levels.levelpack36;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A pair of fashionable high boots with flared cuffs, high heels and pointed toes.
 */
public class LevelFashionableBoots36_3 extends Level {

    /**
     * Null until the first call to getLayersOfLevel; every later call returns this same array.
     */
    private Byte[][][] layers;

    /** Side view of one boot, top layer first; each boot is two rows wide. */
    private static final int[][] BOOT = {
            {1, 1, 1, 1, 1, 0, 0, 0},
            {0, 1, 1, 1, 0, 0, 0, 0},
            {0, 1, 1, 1, 0, 0, 0, 0},
            {0, 1, 1, 1, 0, 0, 0, 0},
            {0, 1, 1, 1, 1, 0, 0, 0},
            {1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 0, 0, 0, 1, 1, 1},
            {1, 0, 0, 0, 0, 0, 1, 1},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 102000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP36FashionableBoots;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][5][8];
            // BOOT[7 - l] flips the table so that its last row becomes layer 0, and r != 2 keeps
            // the gap; e.g. layer 0 reads {1, 0, 0, 0, 0, 0, 1, 1}, so only columns 0, 6 and 7 are
            // set, on all four boot rows.
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 5; r++)
                    for (int c = 0; c < 8; c++)
                        layers[l][r][c] = (byte) (r != 2 && BOOT[7 - l][c] == 1 ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp36;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34f;
    }

    @Override
    public String getPictureName() {
        return "levelpack36_3";
    }
}
