/*
 * Defines a three-layer level of 13 rows by 11 columns as a height map, with the level's price,
 * name, pack, camera radius and picture alongside. Each cell of HEIGHT gives how many cubes are
 * stacked there from layer 0 up. getLayersOfLevel turns the map into the grid once and caches it.
 */
package ru.tallefen.boxpairsglob.levels.levelpack33;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A sacred scarab seen from above: head, thorax, domed wing cases and six legs.
 */
public class LevelSacreddScarab33_1 extends Level {

    private Byte[][][] layers;

    /** Height of each column of cubes, head at row 0. */
    private static final int[][] HEIGHT = {
            {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1},
            {0, 1, 0, 0, 1, 2, 1, 0, 0, 1, 0},
            {0, 0, 1, 1, 2, 2, 2, 1, 1, 0, 0},
            {1, 0, 0, 1, 2, 2, 2, 1, 0, 0, 1},
            {0, 1, 1, 2, 3, 3, 3, 2, 1, 1, 0},
            {0, 0, 0, 2, 3, 3, 3, 2, 0, 0, 0},
            {0, 0, 0, 1, 2, 2, 2, 1, 0, 0, 0},
            {1, 0, 1, 2, 3, 3, 3, 2, 1, 0, 1},
            {0, 1, 1, 3, 3, 3, 3, 3, 1, 1, 0},
            {0, 0, 0, 3, 3, 2, 3, 3, 0, 0, 0},
            {1, 0, 1, 3, 3, 2, 3, 3, 1, 0, 1},
            {0, 1, 1, 3, 3, 2, 3, 3, 1, 1, 0},
            {0, 0, 0, 1, 2, 2, 2, 1, 0, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 85000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP33SacreddScarab;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Three layers are enough because no HEIGHT entry exceeds 3; any larger entry would
            // act as 3.
            layers = new Byte[3][13][11];
            // Example: HEIGHT[4][4] = 3 fills layers 0, 1 and 2, HEIGHT[1][5] = 2 fills layers 0
            // and 1, and a 0 leaves the whole column empty.
            for (int l = 0; l < 3; l++)
                for (int r = 0; r < 13; r++)
                    for (int c = 0; c < 11; c++)
                        layers[l][r][c] = (byte) (l < HEIGHT[r][c] ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp33;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack33_1";
    }
}
