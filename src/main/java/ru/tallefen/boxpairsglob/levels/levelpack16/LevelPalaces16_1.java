package ru.tallefen.boxpairsglob.levels.levelpack16;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Two palaces side by side: a walled courtyard with battlements, corner towers and a central keep.
 */
public class LevelPalaces16_1 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Each palace is 7 by 7 (columns 0-6 and 8-14), d is the ring distance from its
            // centre: floor, outer wall, battlements on every other wall cell, corner towers
            // and a keep of 3 by 3 rising to a single top cube. 108 cubes each, 216 in all.
            layersOfLevel = new Byte[4][7][15];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < 7; row++) {
                    for (int col = 0; col < 15; col++) {
                        // Columns 8 to 14 map to 0 to 6. Column 7 maps to 7 and is the gap, forced
                        // empty below.
                        int j = col < 7 ? col : col - 8;
                        // d is 3 on the outer wall, and 0 or 1 within the keep's 3 by 3.
                        int d = Math.max(Math.abs(row - 3), Math.abs(j - 3));
                        // This is true only at the four palace corners, where row and j are each 0
                        // or 6.
                        boolean corner = row % 6 == 0 && j % 6 == 0;
                        boolean on;
                        // Layer 2 keeps the wall cells where row + j is even, 12 of the 24
                        // including the corners, so the layer 3 towers stand on battlements. Per
                        // palace the layers hold 49, 33, 21 and 5 cubes.
                        if (col == 7) on = false;
                        else if (layer == 0) on = true;
                        else if (layer == 1) on = d == 3 || d <= 1;
                        else if (layer == 2) on = (d == 3 && (row + j) % 2 == 0) || d <= 1;
                        else on = corner || d == 0;
                        layersOfLevel[layer][row][col] = (byte) (on ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 10000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP16Palaces;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp16;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack16_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.4f;
    }
}
