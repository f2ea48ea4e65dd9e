/*
 * Builds an 8-layer, 4-row, 11-column grid: layers 0 to 5 hold the ring band on rows 1 and 2,
 * drawn in the layer–column plane, layer 6 a setting across all four rows, and layer 7 a 3-column,
 * 2-row stone. The grid is built once, on the first call to getLayersOfLevel.
 */
package ru.tallefen.boxpairsglob.levels.levelpack37;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A sultan's ring standing on edge, with a large stone in a setting on top.
 */
public class LevelSultanRing37_2 extends Level {

    /**
     * Null until getLayersOfLevel first runs; every later call returns this same array.
     */
    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 106000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP37SultanRing;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][4][11];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 4; r++)
                    for (int c = 0; c < 11; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        if (l == 7) {
            return c >= 4 && c <= 6 && r >= 1 && r <= 2;          // the stone
        }
        if (l == 6) {
            return c >= 3 && c <= 7;                               // the setting
        }
        // Only layers 0 to 5 reach this line; d is the distance from layer 3, column 5, e.g. layer
        // 0, column 5 gives 3 and is set, while layer 0, column 3 gives about 3.6 and is not.
        double d = Math.hypot(l - 3, c - 5);
        return r >= 1 && r <= 2 && d >= 2.1 && d <= 3.4;           // the band
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp37;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack37_2";
    }
}
