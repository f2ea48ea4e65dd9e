package ru.tallefen.boxpairsglob.levels.levelpack29;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Fire in a bowl: a round bowl on a short foot with uneven tongues of flame rising from it.
 */
public class LevelFireInBowl29_2 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 62000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP29FireInBowl;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * Height of each tongue of flame over the middle 5 by 5 cells of the bowl, in cubes
     * stacked from layer 3.
     */
    private static final int[][] FLAMES = {
            {0, 2, 4, 1, 0},
            {3, 1, 5, 2, 2},
            {2, 5, 3, 5, 1},
            {1, 3, 4, 2, 3},
            {0, 1, 2, 1, 0},
    };

    /**
     * The foot and the bowl are discs widening over layers 0 to 2 and the rim is a ring in
     * layer 3; the flames climb from layer 3 up to layer 7.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 9, 9);
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                double d = Math.hypot(r - 4, c - 4);
                // Radius 1.5 takes the 3 by 3 block around the centre, whose corners lie at 1.41.
                // The 2.3 in the next layer adds the cells two away, e.g. offset (2, 1) at 2.24.
                if (d <= 1.5)
                    a[0][r][c] = 1;               // foot
                if (d <= 2.3)
                    a[1][r][c] = 1;
                if (d <= 3.6)
                    a[2][r][c] = 1;               // bowl
                // The lower bound leaves the middle of layer 3 open. No flame cell is more than
                // 2.83 from the centre, so flames and rim never share a cell.
                if (d > 3.2 && d <= 4.3)
                    a[3][r][c] = 1;               // rim
            }
        }
        // FLAMES sits over rows and columns 2 to 6, all inside the bowl of layer 2. A height of 5
        // reaches layer 7, the top; 6 or more throws ArrayIndexOutOfBoundsException.
        for (int r = 0; r < 5; r++)
            for (int c = 0; c < 5; c++)
                for (int k = 0; k < FLAMES[r][c]; k++)
                    a[3 + k][2 + r][2 + c] = 1;
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp29;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack29_2";
    }
}
