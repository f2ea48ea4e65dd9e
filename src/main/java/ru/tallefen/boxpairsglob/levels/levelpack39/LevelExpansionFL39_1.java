package ru.tallefen.boxpairsglob.levels.levelpack39;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The letters F and L lying flat, each layer below spreading one cell wider than the one above.
 */
public class LevelExpansionFL39_1 extends Level {

    private Byte[][][] layers;

    /** The letters seen from above. */
    private static final int[][] LETTERS = {
            {1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0},
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0},
            {1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0},
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0},
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0},
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0},
            {1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 115000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP39ExpansionFL;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // The grid is the 7 by 11 letters plus a margin of 2 on every side, which matches the
            // widest spread, reached by layer 0.
            layers = new Byte[3][11][15];
            for (int l = 0; l < 3; l++)
                for (int r = 0; r < 11; r++)
                    for (int c = 0; c < 15; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** A cell of layer l is set when a letter cell lies within 2 - l steps of it (rows plus columns). */
    private boolean isCube(int l, int r, int c) {
        // Layer 2, with a reach of 0, is the letters themselves. Layer 1 grows them by one step
        // and layer 0 by two.
        int reach = 2 - l;
        for (int dr = -reach; dr <= reach; dr++) {
            // dc stays within reach - |dr|, so |dr| + |dc| <= reach and the spread is a diamond,
            // not a square.
            for (int dc = Math.abs(dr) - reach; dc <= reach - Math.abs(dr); dc++) {
                // Subtracting 2 undoes the margin. For example, layer 0 at row 0, column 2 reaches
                // letter cell (0, 0) with dr = 2.
                int y = r - 2 + dr;
                int x = c - 2 + dc;
                // Offsets that fall outside the letters are skipped rather than read.
                if (y >= 0 && y < 7 && x >= 0 && x < 11 && LETTERS[y][x] == 1) {
                    return true;
                }
            }
        }
        return false;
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
        return "levelpack39_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
