package ru.tallefen.boxpairsglob.levels.levelpack32;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A saguaro cactus standing in a pot, with one arm raised on each side.
 */
public class LevelCactus32_1 extends Level {

    private Byte[][][] layers;

    /** Side view, top layer first: 2 is a cell three rows deep, 1 only the middle row (the thin arms). */
    private static final int[][] SIDE = {
            {0, 0, 0, 0, 2, 0, 0, 0, 0},
            {0, 1, 0, 2, 2, 2, 0, 0, 0},
            {0, 1, 0, 2, 2, 2, 0, 1, 0},
            {0, 1, 1, 2, 2, 2, 0, 1, 0},
            {0, 0, 0, 2, 2, 2, 1, 1, 0},
            {0, 0, 0, 2, 2, 2, 0, 0, 0},
            {0, 2, 2, 2, 2, 2, 2, 2, 0},
            {0, 0, 2, 2, 2, 2, 2, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 80000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP32Cactus;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // 3 deep and 9 wide, matching SIDE's 8 rows of 9 columns.
            layers = new Byte[8][3][9];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 3; r++)
                    for (int c = 0; c < 9; c++)
                        layers[l][r][c] = (byte) (SIDE[7 - l][c] == 2 || SIDE[7 - l][c] == 1 && r == 1 ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp32;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32f;
    }

    @Override
    public String getPictureName() {
        return "levelpack32_1";
    }
}
