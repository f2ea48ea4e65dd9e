package ru.tallefen.boxpairsglob.levels.levelpack4;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A table: four legs, a frame joining them under a wide top, and a vase with four cups set out
 * on it (144 cubes).
 */
public class LevelTable4_2 extends Level {

    /**
     * Legs and frame follow ROWS and COLS, but the vase and the cups use fixed cells, so resizing
     * the top means moving those too.
     */
    private static final int ROWS = 8;
    private static final int COLS = 12;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 24000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP4Table;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // 12 cubes of legs (4 by 3 layers), 28 of frame, 96 of top and 8 on top: 144.
            layers = new Byte[6][ROWS][COLS];
            for (int layer = 0; layer < 6; layer++) {
                for (int row = 0; row < ROWS; row++) {
                    for (int col = 0; col < COLS; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    private boolean isCube(int layer, int row, int col) {
        // the legs and the frame stand one cell in from the edge of the top
        boolean frameRow = row == 1 || row == ROWS - 2;
        boolean frameCol = col == 1 || col == COLS - 2;
        // Without this bound the frame rows would run out to the edge: row 1 alone would span
        // columns 0 to 11.
        boolean inFrame = row >= 1 && row <= ROWS - 2 && col >= 1 && col <= COLS - 2;
        if (layer <= 2) {
            return frameRow && frameCol;                   // the legs
        }
        if (layer == 3) {
            return inFrame && (frameRow || frameCol);      // the frame under the top
        }
        if (layer == 4) {
            return true;                                   // the top
        }
        // The vase takes the middle 2 by 2 cells, and each cup sits one cell diagonally inside a
        // leg. Both are on layer 5, the only layer above the top.
        boolean vase = (row == 3 || row == 4) && (col == 5 || col == 6);
        boolean cup = (row == 2 || row == 5) && (col == 2 || col == 9);
        return vase || cup;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp4;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35;
    }

    @Override
    public String getPictureName() {
        return "levelpack4_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
