/*
 * Builds a level whose two letters stand upright and grow deeper toward the bottom, and returns
 * its fixed settings. getLayersOfLevel fills the grid from the LETTERS front view on its first
 * call and keeps it in layers for later calls.
 */
package ru.tallefen.boxpairsglob.levels.levelpack39;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The letters O and D standing upright, growing deeper to both sides toward the bottom in steps.
 */
public class LevelExpansionOD39_2 extends Level {

    /**
     * Null until getLayersOfLevel first runs; indexed [layer][row][column], with layer 0 at the
     * foot of the letters.
     */
    private Byte[][][] layers;

    /** Front view, top row first. */
    private static final int[][] LETTERS = {
            {0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0},
            {1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1},
            {1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1},
            {1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1},
            {1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1},
            {1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1},
            {0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 116000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP39ExpansionOD;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[7][7][11];
            // Layer l takes view row 6 - l and keeps only the rows within (6 - l) / 2 of middle
            // row 3. Integer division makes that 3, 2, 2, 1, 1, 0, 0 for layers 0 to 6, so the
            // depths run 7, 5, 5, 3, 3, 1, 1 rows.
            for (int l = 0; l < 7; l++)
                for (int r = 0; r < 7; r++)
                    for (int c = 0; c < 11; c++)
                        layers[l][r][c] = (byte) (LETTERS[6 - l][c] == 1 && Math.abs(r - 3) <= (6 - l) / 2 ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp39;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack39_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
