/*
 * Defines an eight-layer level two rows deep and nine columns wide, with the level's price, name,
 * pack, camera radius and picture. Row 0 is a full upright plate, and row 1 carries the figure
 * from MAN. The grid is built once and cached.
 */
package ru.tallefen.boxpairsglob.levels.levelpack34;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A men's room sign: the figure of a man standing in front of an upright plate.
 */
public class LevelForMen34_4 extends Level {

    private Byte[][][] layers;

    /** The figure, top layer first. */
    private static final int[][] MAN = {
            {0, 0, 0, 1, 1, 1, 0, 0, 0},
            {0, 0, 0, 1, 1, 1, 0, 0, 0},
            {0, 1, 1, 1, 1, 1, 1, 1, 0},
            {0, 1, 0, 1, 1, 1, 0, 1, 0},
            {0, 1, 0, 1, 1, 1, 0, 1, 0},
            {0, 0, 0, 1, 1, 1, 0, 0, 0},
            {0, 0, 0, 1, 0, 1, 0, 0, 0},
            {0, 0, 1, 1, 0, 1, 1, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 93000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP34ForMen;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Eight layers match the eight MAN rows, and nine columns match its row length.
            layers = new Byte[8][2][9];
            // MAN lists the top layer first, so layer l reads MAN[7 - l]: layer 0 takes the last
            // MAN row and layer 7 the first.
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 2; r++)
                    for (int c = 0; c < 9; c++)
                        layers[l][r][c] = (byte) (r == 0 || MAN[7 - l][c] == 1 ? 1 : 0);
        }
        return layers;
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
        return "levelpack34_4";
    }
}
