/*
 * Builds a flat level from the LETTERS top view, set two cells in from each edge of an 11 by 15
 * grid, and returns its fixed settings. Letter cells are stacked three layers high, and a
 * one-layer ring lies on the ground two steps out from them. On its first call, getLayersOfLevel
 * asks isCube about each cell, and isCube uses distance to classify it.
 */
package ru.tallefen.boxpairsglob.levels.levelpack39;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The letters P and N lying flat, raised two layers, with a ripple spreading around them on the ground.
 */
public class LevelExpansionPN39_5 extends Level {

    private Byte[][][] layers;

    /** The letters seen from above. */
    private static final int[][] LETTERS = {
            {1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1},
            {1, 0, 0, 0, 1, 0, 1, 1, 0, 0, 1},
            {1, 0, 0, 0, 1, 0, 1, 1, 0, 0, 1},
            {1, 0, 0, 0, 1, 0, 1, 0, 1, 0, 1},
            {1, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1},
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1},
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 1},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 119000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP39ExpansionPN;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[3][11][15];
            for (int l = 0; l < 3; l++)
                for (int r = 0; r < 11; r++)
                    for (int c = 0; c < 15; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** Distance, in rows and columns, from the cell to the nearest letter cell (3 when further). */
    private int distance(int r, int c) {
        int best = 3;
        for (int y = 0; y < 7; y++) {
            for (int x = 0; x < 11; x++) {
                if (LETTERS[y][x] == 1) {
                    // Letter cell (y, x) lands on grid cell (y + 2, x + 2). Taking the larger of
                    // the two gaps counts a diagonal step as 1, so grid cell (0, 0) is max(2, 2) =
                    // 2 from the letter at (0, 0).
                    best = Math.min(best, Math.max(Math.abs(r - 2 - y), Math.abs(c - 2 - x)));
                }
            }
        }
        return best;
    }

    private boolean isCube(int l, int r, int c) {
        int d = distance(r, c);
        // Cells one step from a letter stay empty, which leaves a gap between the letters and the
        // ripple.
        return d == 0 && l < 3 || d == 2 && l == 0;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp39;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack39_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
