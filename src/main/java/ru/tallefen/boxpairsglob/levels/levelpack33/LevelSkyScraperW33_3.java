/*
 * Defines an eight-layer level built from the FLOORS height map over a 7 by 13 plan, with its
 * price, name, pack, camera radius, picture and platform scale factor. Each plan cell becomes a
 * column of cubes from layer 0 up to its floor count. The grid is built on the first call to
 * getLayersOfLevel and reused afterwards.
 */
package ru.tallefen.boxpairsglob.levels.levelpack33;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A skyscraper with a W-shaped plan, its wings stepping down toward the bottom of the letter.
 */
public class LevelSkyScraperW33_3 extends Level {

    private Byte[][][] layers;

    /** Number of floors over each cell of the W-shaped plan. */
    private static final int[][] FLOORS = {
            {8, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 8},
            {8, 7, 0, 0, 0, 0, 8, 0, 0, 0, 0, 7, 8},
            {0, 7, 6, 0, 0, 6, 8, 6, 0, 0, 6, 7, 0},
            {0, 6, 6, 0, 0, 6, 0, 6, 0, 0, 6, 6, 0},
            {0, 0, 5, 5, 0, 5, 0, 5, 0, 5, 5, 0, 0},
            {0, 0, 4, 5, 5, 4, 0, 4, 5, 5, 4, 0, 0},
            {0, 0, 0, 4, 3, 0, 0, 0, 3, 4, 0, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 87000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP33SkyScraperW;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Eight layers match the largest FLOORS entry; a larger entry would be capped at
            // eight.
            layers = new Byte[8][7][13];
            // Example: FLOORS[0][0] = 8 fills all eight layers, FLOORS[6][4] = 3 fills layers 0 to
            // 2, and a 0 leaves the cell empty.
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 7; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (l < FLOORS[r][c] ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp33;
    }

    @Override
    public float getInitialCameraRadius() {
        return 42f;
    }

    @Override
    public String getPictureName() {
        return "levelpack33_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
