/*
 * Builds five stacked centred rectangles on a 6 by 10 grid on the first call to getLayersOfLevel
 * and caches them. The size of each layer's rectangle is taken from ROWS and COLS.
 */
package ru.tallefen.boxpairsglob.levels.levelpack18;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A plinth: a wide base, a narrower die, a projecting cornice and a small block on top.
 */
public class LevelPlinth18_1 extends Level {

    private Byte[][][] layersOfLevel;

    /**
     * Height and width of the rectangle for each layer, one entry per layer. A shorter array would
     * throw an ArrayIndexOutOfBoundsException once the loop reaches the missing layer.
     */
    private static final int[] ROWS = {6, 4, 4, 6, 2};
    private static final int[] COLS = {10, 8, 8, 10, 4};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Each layer is a centred rectangle of ROWS[layer] by COLS[layer] cells in a 6 by 10
            // grid: 60 + 32 + 32 + 60 + 8 = 192 cubes.
            layersOfLevel = new Byte[5][6][10];
            for (int layer = 0; layer < 5; layer++) {
                for (int row = 0; row < 6; row++) {
                    for (int col = 0; col < 10; col++) {
                        // Doubling makes the distance from the centre odd, so a limit w picks
                        // exactly w centred cells when w is even, and an odd limit acts like the
                        // even one below it. For example, layer 4 keeps rows 2 and 3 and columns 3
                        // to 6, which is 8 cubes.
                        boolean cube = Math.abs(2 * row - 5) < ROWS[layer]
                                && Math.abs(2 * col - 9) < COLS[layer];
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP18Plinth;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp18;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34f;
    }

    @Override
    public String getPictureName() {
        return "levelpack18_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
