/*
 * Builds the bench as an 8-layer, 7-row, 11-column grid of cubes by asking isCube about every
 * cell, once, on the first call to getLayersOfLevel, and keeps the result in layers. Layers 5 to 7
 * hold only the roof; layers 0 to 4 hold the corner posts, back rest, seat and legs.
 */
package ru.tallefen.boxpairsglob.levels.levelpack36;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A park bench with a back rest under a gable roof on four posts.
 */
public class LevelCoveredBench36_5 extends Level {

    /**
     * Null until getLayersOfLevel first runs; after that every call returns this same array, so a
     * change made by one caller is seen by all later callers.
     */
    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 104000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP36CoveredBench;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][7][11];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 7; r++)
                    for (int c = 0; c < 11; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        // Row 3 is the ridge line, so this runs from 0 there to 3 at rows 0 and 6.
        int fromRidge = Math.abs(r - 3);
        // Each roof layer sets two bands of rows across all columns, e.g. layer 5 keeps distances
        // 3 and 2 (rows 0, 1, 5, 6) and layer 7 keeps 1 and 0 (rows 2, 3, 4).
        if (l >= 5) {
            // two roof slopes meeting at the ridge
            return fromRidge == 8 - l || fromRidge == 7 - l;
        }
        if ((c == 0 || c == 10) && (r == 0 || r == 6)) {
            return true;                                  // posts
        }
        // The end columns were already answered for the post rows, so what follows only ever sees
        // columns 1 to 9.
        if (c == 0 || c == 10) {
            return false;
        }
        if (r == 4) {
            return l >= 1 && l <= 3;                      // back rest
        }
        // && binds before ||, so layer 1 fills rows 2 and 3 as the seat, while layer 0 keeps only
        // columns 1, 5 and 9 of those rows as legs.
        return (r == 2 || r == 3) && (l == 1 || l == 0 && c % 4 == 1); // seat and legs
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp36;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack36_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
