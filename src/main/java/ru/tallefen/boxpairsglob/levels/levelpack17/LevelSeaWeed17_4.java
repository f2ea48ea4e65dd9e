package ru.tallefen.boxpairsglob.levels.levelpack17;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Eight strands of seaweed of different heights, each two cubes wide and swaying from side to side
 * as it rises.
 */
public class LevelSeaWeed17_4 extends Level {

    private Byte[][][] layersOfLevel;

    /** Each strand: row, starting column, height. */
    private static final int[][] STRANDS = {{0, 2, 6}, {0, 8, 8}, {2, 5, 7}, {3, 10, 5},
            {4, 1, 8}, {5, 7, 6}, {6, 4, 5}, {6, 10, 7}};

    /** Sideways shift of a strand per layer; strands in different rows start at other phases. */
    private static final int[] SWAY = {0, 1, 1, 0, -1, -1, 0, 1};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[8][7][13];
            for (Byte[][] layer : layersOfLevel) {
                for (Byte[] row : layer) {
                    // A new Byte array holds nulls, not zeros, so every cell is filled with 0
                    // before the strands are drawn.
                    java.util.Arrays.fill(row, (byte) 0);
                }
            }
            // Heights add up to 52, two cubes per layer: 104 cubes. No two strands share a row
            // and column range, so none overlap.
            for (int[] s : STRANDS) {
                // A height must not exceed the 8 layers.
                for (int layer = 0; layer < s[2]; layer++) {
                    // The strand {2, 5, 7} on layer 0 takes SWAY[2] = 1, so x = 6 and it fills
                    // columns 6 and 7. A start column from 1 to 10 keeps x and x + 1 inside the 13
                    // columns.
                    int x = s[1] + SWAY[(layer + s[0]) % SWAY.length];
                    layersOfLevel[layer][s[0]][x] = 1;
                    // Two strands sharing a row need start columns at least 4 apart, or their
                    // swaying cells could overlap.
                    layersOfLevel[layer][s[0]][x + 1] = 1;
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 22000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP17SeaWeed;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp17;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack17_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
