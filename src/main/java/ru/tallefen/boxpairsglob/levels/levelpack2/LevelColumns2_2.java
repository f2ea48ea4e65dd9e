/*
 * Builds a seven-layer colonnade on a 6 by 12 grid on the first call to getLayersOfLevel. It asks
 * isCube about every cell and caches the result for later calls.
 */
package ru.tallefen.boxpairsglob.levels.levelpack2;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A colonnade: two rows of four columns standing on a floor and carrying a beam roof with
 * a ridge along its middle (164 cubes).
 */
public class LevelColumns2_2 extends Level {

    private static final int LAYERS = 7;
    private static final int ROWS = 6;
    private static final int COLS = 12;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 14000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP2Two;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[LAYERS][ROWS][COLS];
            for (int layer = 0; layer < LAYERS; layer++) {
                for (int row = 0; row < ROWS; row++) {
                    for (int col = 0; col < COLS; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    /**
     * Decides each cell from its coordinates alone, testing layers in order. Layer 0 is filled
     * whole, layers 1 to 4 keep only the column cells, and layer 5 keeps the inner block. Any
     * higher layer falls through to the ridge, so raising LAYERS would stack more ridge layers.
     */
    private boolean isCube(int layer, int row, int col) {
        // inner covers rows 1 to 4 and columns 1 to 10, a 40-cell block. It contains every column
        // cell, so the roof beams rest on the columns.
        boolean inner = row >= 1 && row <= 4 && col >= 1 && col <= 10;
        if (layer == 0) {
            return true;                                  // the floor
        }
        if (layer <= 4) {
            // columns stand in rows 1 and 4, three cells apart: 1, 4, 7 and 10
            return (row == 1 || row == 4) && col % 3 == 1;
        }
        if (layer == 5) {
            return inner;                                 // the roof beams
        }
        return inner && (row == 2 || row == 3);           // the ridge
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp2;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35;
    }

    @Override
    public String getPictureName() {
        return "levelpack2_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
