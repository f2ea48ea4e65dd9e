/*
 * Turns the top-view height map HEIGHT into an 8-layer, 13-row, 13-column grid by stacking a
 * column of cubes on every cell, as high as its entry. The tall block sits in the middle with
 * heights up to 8, and single cells of height 1 to 3 are scattered around it. The grid is built
 * once, on the first call to getLayersOfLevel, and kept in layers.
 */
package ru.tallefen.boxpairsglob.levels.levelpack37;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A shaman's stone: a tall rough standing stone inside a ring of smaller stones.
 */
public class LevelShamanStone37_5 extends Level {

    /**
     * Null until getLayersOfLevel first runs; every later call returns this same array.
     */
    private Byte[][][] layers;

    /** Height of each stone over the ground, seen from above. */
    private static final int[][] HEIGHT = {
            {0, 0, 0, 0, 0, 1, 0, 2, 0, 0, 0, 0, 0},
            {0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0},
            {0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0},
            {0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 1, 5, 7, 6, 1, 0, 0, 0, 0},
            {3, 0, 0, 0, 1, 6, 8, 7, 1, 0, 0, 0, 3},
            {0, 0, 0, 0, 1, 5, 6, 6, 1, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0},
            {0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0},
            {0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0},
            {0, 0, 0, 0, 0, 2, 0, 1, 0, 0, 0, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 109000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP37ShamanStone;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Eight layers fit the tallest column, height 8 at row 6, column 6, which fills layers
            // 0 to 7; a larger height would simply be cut off at layer 7.
            layers = new Byte[8][13][13];
            // HEIGHT is indexed by row and column directly, with no flip, and l < HEIGHT[r][c]
            // fills exactly that many layers from the bottom: a 3 fills layers 0, 1 and 2, while a
            // 0 leaves the column empty.
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 13; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (l < HEIGHT[r][c] ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp37;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack37_5";
    }
}
