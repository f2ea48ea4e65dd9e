/*
 * Builds a tray level of 4 layers, 8 rows and 14 columns once, on the first getLayersOfLevel call,
 * by asking isCube about each cell and caching the resulting 1/0 grid; the remaining overrides
 * return fixed settings, including a platform scale factor of 1.3.
 */
package ru.tallefen.boxpairsglob.levels.levelpack12;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A serving tray with a raised rim and two handles, carrying a teapot and four cups.
 */
public class LevelTray12_4 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 33000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP12Tray;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[4][8][14];
            for (int layer = 0; layer < layersOfLevel.length; layer++) {
                for (int row = 0; row < layersOfLevel[0].length; row++) {
                    for (int col = 0; col < layersOfLevel[0][0].length; col++) {
                        layersOfLevel[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    /**
     * Columns 0 and 13 hold the handles; the tray itself covers columns 1 to 12.
     */
    private static boolean isCube(int layer, int row, int col) {
        boolean tray = col >= 1 && col <= 12;
        boolean teapot = row >= 3 && row <= 4 && col >= 6 && col <= 7;
        switch (layer) {
            case 0:
                return tray;
            case 1:
                boolean rim = tray && (row == 0 || row == 7 || col == 1 || col == 12);
                // Handles exist only on layer 1: columns 0 and 13 lie outside the tray, so nothing
                // sits under them on layer 0.
                boolean handle = !tray && row >= 2 && row <= 5;
                // Each cup is a single cube, one for each pairing of row 2 or 5 with column 3 or
                // 10, all inside the rim.
                boolean cup = (row == 2 || row == 5) && (col == 3 || col == 10);
                return rim || handle || cup || teapot;
            // Layers 2 and 3 reach this branch, so the 2 by 2 teapot stacks from layer 1 to layer
            // 3 while everything else stops at layer 1.
            default:
                return teapot; // the teapot is three cubes high, the top one its lid
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp12;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack12_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
