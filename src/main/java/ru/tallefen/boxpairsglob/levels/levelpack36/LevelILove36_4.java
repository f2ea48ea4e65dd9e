package ru.tallefen.boxpairsglob.levels.levelpack36;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * "I love": a capital I beside a heart, standing upright two rows deep.
 */
public class LevelILove36_4 extends Level {

    /**
     * Null until getLayersOfLevel first runs; every later call returns this same array.
     */
    private Byte[][][] layers;

    /** Front view, top layer first. */
    private static final int[][] TEXT = {
            {1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0},
            {0, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1},
            {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1},
            {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1},
            {0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0},
            {0, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 0},
            {0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0},
            {1, 1, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 103000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP36ILove;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // The 8 layers and 13 columns must match TEXT's 8 rows of 13 entries, or TEXT[7 -
            // l][c] goes out of range.
            layers = new Byte[8][2][13];
            // The test never reads r, so rows 0 and 1 are identical; TEXT[7 - l] puts the table's
            // last row on layer 0, which sets columns 0, 1 and 2 (the foot of the I) and column 8
            // (the point of the heart).
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 2; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (TEXT[7 - l][c] == 1 ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp36;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack36_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
