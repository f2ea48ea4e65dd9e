package ru.tallefen.boxpairsglob.levels.levelpack18;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Three flags on poles, each flag waving as it flies out from the top of its pole.
 */
public class LevelFlags18_3 extends Level {

    private Byte[][][] layersOfLevel;

    /**
     * The pole column must be at least 1 to leave room for the foot, and at most 3 so that column
     * pole + 5 stays inside the 9 columns. Each row holds a single flag.
     */
    private static final int[][] FLAGS = {{0, 1}, {3, 3}, {6, 2}};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // FLAGS holds the row and pole column of each flag. A pole is 7 cubes on a 3-cube
            // foot; the flag is 5 columns of 3 cubes, every other column dropped by one layer
            // so it waves. 24 cubes per flag, 72 in all.
            layersOfLevel = new Byte[7][7][9];
            for (int layer = 0; layer < 7; layer++) {
                for (int row = 0; row < 7; row++) {
                    for (int col = 0; col < 9; col++) {
                        boolean on = false;
                        for (int[] f : FLAGS) {
                            if (row != f[0]) continue;
                            int j = col - f[1];
                            // Odd columns (j = 1, 3, 5) span layers 3 to 5, even ones (j = 2, 4)
                            // span layers 4 to 6, the top. For j below 1 the value is never used.
                            int low = 4 - j % 2;
                            // The pole is j = 0 on every layer, the foot is j = ±1 on layer 0
                            // only, and the flag covers j from 1 to 5.
                            on |= j == 0 || layer == 0 && Math.abs(j) == 1
                                    || j >= 1 && j <= 5 && layer >= low && layer < low + 3;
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
        return 25000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP18Flags;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp18;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack18_3";
    }
}
