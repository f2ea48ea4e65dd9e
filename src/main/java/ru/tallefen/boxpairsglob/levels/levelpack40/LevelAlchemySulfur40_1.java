/*
 * Builds an upright level by extruding the SIGN front view three rows deep, and returns its fixed
 * settings. getLayersOfLevel fills the grid on its first call and keeps it in layers.
 */
package ru.tallefen.boxpairsglob.levels.levelpack40;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The alchemical sign of sulfur standing upright: a triangle on top of a cross.
 */
public class LevelAlchemySulfur40_1 extends Level {

    private Byte[][][] layers;

    /** Front view, top layer first. */
    private static final int[][] SIGN = {
            {0, 0, 0, 1, 0, 0, 0},
            {0, 0, 1, 0, 1, 0, 0},
            {0, 1, 0, 0, 0, 1, 0},
            {1, 1, 1, 1, 1, 1, 1},
            {0, 0, 0, 1, 0, 0, 0},
            {0, 1, 1, 1, 1, 1, 0},
            {0, 0, 0, 1, 0, 0, 0},
            {0, 0, 0, 1, 0, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 120000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP40AlchemySulfur;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][3][7];
            // Layer l copies row 7 - l of SIGN, so the foot of the cross becomes layer 0 and the
            // tip of the triangle layer 7. The row index r is not used, which makes all three rows
            // alike.
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 3; r++)
                    for (int c = 0; c < 7; c++)
                        layers[l][r][c] = (byte) (SIGN[7 - l][c] == 1 ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp40;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34f;
    }

    @Override
    public String getPictureName() {
        return "levelpack40_1";
    }
}
