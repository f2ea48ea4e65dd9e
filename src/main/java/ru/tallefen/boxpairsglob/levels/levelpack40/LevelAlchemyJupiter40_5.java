/*
 * Builds a level from the HEIGHT map by turning each cell's number into a column of that many
 * cubes from the ground up, and returns its fixed settings. getLayersOfLevel fills the 3 by 12 by
 * 11 grid on its first call and keeps it in layers.
 */
package ru.tallefen.boxpairsglob.levels.levelpack40;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The sign of Jupiter (tin) raised three layers high on a rounded tablet.
 */
public class LevelAlchemyJupiter40_5 extends Level {

    private Byte[][][] layers;

    /** Height over each cell: 1 the tablet, 3 the sign. */
    private static final int[][] HEIGHT = {
            {0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0},
            {0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0},
            {0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0},
            {1, 1, 3, 3, 1, 1, 1, 1, 3, 1, 1},
            {1, 1, 1, 1, 3, 1, 1, 1, 3, 1, 1},
            {1, 1, 1, 1, 3, 1, 1, 1, 3, 1, 1},
            {1, 1, 1, 3, 1, 1, 1, 1, 3, 1, 1},
            {1, 1, 3, 1, 1, 1, 1, 1, 3, 1, 1},
            {1, 3, 3, 3, 3, 3, 3, 3, 3, 3, 1},
            {0, 1, 1, 1, 1, 1, 1, 1, 3, 1, 0},
            {0, 0, 1, 1, 1, 1, 1, 1, 3, 0, 0},
            {0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 124000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP40AlchemyJupiter;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[3][12][11];
            // A cube sits in layer l when l < HEIGHT[r][c]. Height 0 leaves the cell empty, 1
            // gives the tablet cube in layer 0, and 3 fills layers 0 to 2, so the sign stands two
            // layers above the tablet. The largest height, 3, matches the three layers, so no map
            // value is cut off.
            for (int l = 0; l < 3; l++)
                for (int r = 0; r < 12; r++)
                    for (int c = 0; c < 11; c++)
                        layers[l][r][c] = (byte) (l < HEIGHT[r][c] ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp40;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack40_5";
    }
}
