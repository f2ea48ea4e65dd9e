/*
 * Builds a striking post on an 8-layer, 6 by 6 grid the first time its layers are requested and
 * returns that cached grid afterwards.
 */
package ru.tallefen.boxpairsglob.levels.levelpack9;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A makiwara, a karate striking post: a stepped foot, a 2 by 2 post and a thick round pad
 * wrapped round the post near its top.
 */
public class LevelMakivara9_3 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP9Makivara;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[8][6][6];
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
     * Uses doubled distances from the grid centre (odd numbers 1 to 5).
     */
    private static boolean isCube(int layer, int row, int col) {
        // Indexes 0 to 5 give 5, 3, 1, 1, 3, 5, so 2 and 3 are the middle pair.
        int dr = Math.abs(2 * row - 5);
        int dc = Math.abs(2 * col - 5);
        // Layer 0 passes every cell, making a full 6 by 6 plate; layer 1 keeps the middle 4 by 4.
        if (layer == 0) {
            return dr <= 5 && dc <= 5;
        }
        if (layer == 1) {
            return dr <= 3 && dc <= 3;
        }
        // The squared sums are 2 for (1,1), 10 for (1,3) and 18 for (3,3), so the pad on layers 4
        // to 6 is the middle 4 by 4 without its corners, 12 cells.
        boolean pad = layer >= 4 && layer <= 6 && dr * dr + dc * dc <= 10;
        return pad || dr == 1 && dc == 1;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp9;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32;
    }

    @Override
    public String getPictureName() {
        return "levelpack9_3";
    }
}
