package ru.tallefen.boxpairsglob.levels.levelpack20;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Four table lamps: a square foot, a thin stem of its own height and a two-tier shade on top.
 */
public class LevelLamps20_3 extends Level {

    private Byte[][][] layersOfLevel;

    private static final int[][] LAMPS = {{2, 2, 2}, {2, 8, 3}, {8, 2, 3}, {8, 8, 4}};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // LAMPS holds the row, column and stem height of each lamp. A lamp has 9 foot cubes,
            // its stem, then a 5 by 5 shade under a 3 by 3 top: 43 cubes plus the stem, 184
            // in all.
            layersOfLevel = new Byte[7][11][11];
            for (int layer = 0; layer < 7; layer++) {
                for (int row = 0; row < 11; row++) {
                    for (int col = 0; col < 11; col++) {
                        boolean on = false;
                        for (int[] lamp : LAMPS) {
                            // This is Chebyshev distance, so distance <= 1 is a 3 by 3 square and
                            // <= 2 a 5 by 5 one. Shades at rows and columns 2 and 8 span 0-4 and
                            // 6-10: they reach the grid's edges, and row and column 5 keep them
                            // apart.
                            int distance = Math.max(Math.abs(row - lamp[0]), Math.abs(col - lamp[1]));
                            int stem = lamp[2];
                            // |= keeps a cell set once any lamp claims it.
                            on |= layer == 0 && distance <= 1
                                    || layer >= 1 && layer <= stem && distance == 0
                                    || layer == stem + 1 && distance <= 2
                                    || layer == stem + 2 && distance <= 1;
                        }
                        layersOfLevel[layer][row][col] = (byte) (on ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 35000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP20Lamps;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp20;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack20_3";
    }
}
