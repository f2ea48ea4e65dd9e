package ru.tallefen.boxpairsglob.levels.levelpack36;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A "dangerous turn" road sign: a triangle with a raised rim and a bent arrow, on a short post.
 */
public class LevelDangerousTurn36_1 extends Level {

    private Byte[][][] layers;

    /** Front view, top layer first: 1 is the back plate only, 2 the plate with a raised front, 3 the post. */
    private static final int[][] SIGN = {
            {0, 0, 0, 0, 0, 2, 2, 2, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 2, 1, 2, 1, 2, 0, 0, 0, 0},
            {0, 0, 0, 2, 2, 2, 2, 2, 1, 2, 0, 0, 0},
            {0, 0, 2, 1, 2, 1, 2, 1, 1, 1, 2, 0, 0},
            {0, 2, 1, 1, 2, 1, 1, 1, 1, 1, 1, 2, 0},
            {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2},
            {0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 3, 3, 3, 0, 0, 0, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 100000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP36DangerousTurn;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // The sign is two rows deep. Row 1 is the back plate, and row 0 holds only the raised
            // cells.
            layers = new Byte[8][2][13];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 2; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (SIGN[7 - l][c] == 2 || SIGN[7 - l][c] > 0 && r == 1 ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp36;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack36_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
