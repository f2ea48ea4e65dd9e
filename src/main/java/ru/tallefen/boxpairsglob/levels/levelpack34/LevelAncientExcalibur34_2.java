/*
 * Defines an eight-layer level of 7 by 9 cells, with its price, name, pack, camera radius and
 * picture. A stone comes from the STONE height map, and a sword stands in its middle row. The grid
 * is built once through isCube.
 */
package ru.tallefen.boxpairsglob.levels.levelpack34;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Excalibur: a sword thrust into an old rough stone, hilt and cross guard above it.
 */
public class LevelAncientExcalibur34_2 extends Level {

    private Byte[][][] layers;

    /** Height of the stone over each cell. */
    private static final int[][] STONE = {
            {0, 1, 1, 1, 1, 1, 0, 0, 0},
            {1, 1, 2, 2, 2, 1, 1, 0, 0},
            {1, 1, 2, 2, 2, 2, 1, 1, 0},
            {1, 2, 2, 2, 2, 2, 2, 1, 1},
            {1, 1, 2, 2, 2, 2, 1, 0, 0},
            {0, 1, 1, 2, 2, 1, 1, 0, 0},
            {0, 0, 1, 1, 1, 1, 1, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 91000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP34AncientExcalibur;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][7][9];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 7; r++)
                    for (int c = 0; c < 9; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        // The stone is checked first, so a cell below the stone height is filled regardless of the
        // sword rules; for example, STONE[3][4] = 2 fills layers 0 and 1 under the blade.
        if (l < STONE[r][c]) {
            return true;
        }
        // Above the stone only row 3 holds cubes. Column 4 from layer 2 up is the blade and grip,
        // and layer 5 adds columns 2 to 6 as the guard. The guard also covers column 4, so that
        // column stays unbroken.
        if (r != 3) {
            return false;
        }
        // blade and grip along column 4, the guard across it at layer 5
        return c == 4 && l != 5 || l == 5 && c >= 2 && c <= 6;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp34;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack34_2";
    }
}
