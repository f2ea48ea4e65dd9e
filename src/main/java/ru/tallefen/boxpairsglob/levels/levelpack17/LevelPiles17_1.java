package ru.tallefen.boxpairsglob.levels.levelpack17;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Five heaps of cubes: four low piles in the corners and a taller one in the middle.
 */
public class LevelPiles17_1 extends Level {

    /**
     * Built on the first call and kept; later calls return this same array.
     */
    private Byte[][][] layersOfLevel;

    /**
     * Row, column and height of each pile. Heights above 4 would be cut off by the four layers. A
     * pile of height h needs h - 1 free cells on every side to stay inside the 11 by 11 grid.
     */
    private static final int[][] PILES = {{2, 2, 3}, {2, 8, 3}, {8, 2, 3}, {8, 8, 3}, {5, 5, 4}};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // A cell's height is the tallest pile reaching it, each pile losing one layer per
            // step away from its top (PILES holds row, column, height).
            layersOfLevel = new Byte[4][11][11];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < 11; row++) {
                    for (int col = 0; col < 11; col++) {
                        // Starting at 0 ignores the negative values from far-off piles.
                        int height = 0;
                        for (int[] pile : PILES) {
                            // The centre pile covers 25, 13, 5 and 1 cells on layers 0 to 3. No
                            // two piles meet, so the total is 4 x 19 + 44 = 120 cubes.
                            int h = pile[2] - Math.abs(row - pile[0]) - Math.abs(col - pile[1]);
                            height = Math.max(height, h);
                        }
                        boolean cube = layer < height;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 15000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP17Piles;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp17;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35f;
    }

    @Override
    public String getPictureName() {
        return "levelpack17_1";
    }
}
