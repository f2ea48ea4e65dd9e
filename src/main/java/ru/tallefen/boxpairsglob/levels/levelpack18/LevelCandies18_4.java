/*
 * Holds a fixed two-layer picture of two wrapped candies as literal arrays and hands it out
 * through getLayersOfLevel, next to constant price, name, pack, picture, camera and platform
 * settings. The grid is indexed by layer, then row, then column, 11 rows by 13 columns, with 1 for
 * a cube and 0 for an empty cell. Row 5 is left empty so the two candies do not touch.
 */
package ru.tallefen.boxpairsglob.levels.levelpack18;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Two wrapped candies: a rounded sweet with a twisted wrapper fanning out at each end.
 */
public class LevelCandies18_4 extends Level {

    /**
     * The instance initializer below runs on every construction before any constructor body, so
     * each instance gets its own grid, and it is already set when the getter is first called.
     */
    private Byte[][][] layersOfLevel;

    {
        // Two candies of 44 cubes, the second shifted two columns to the right: 88 cubes. The
        // wrappers and the lower half of each sweet lie on layer 0, its rounded top on layer 1.
        layersOfLevel =
                new Byte[][][]{
                        new Byte[][]{
                                new Byte[]{1,0,0,0,0,0,0,0,0,0,1,0,0},
                                new Byte[]{1,1,0,1,1,1,1,1,0,1,1,0,0},
                                new Byte[]{1,1,1,1,1,1,1,1,1,1,1,0,0},
                                new Byte[]{1,1,0,1,1,1,1,1,0,1,1,0,0},
                                new Byte[]{1,0,0,0,0,0,0,0,0,0,1,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,1,0,0,0,0,0,0,0,0,0,1},
                                new Byte[]{0,0,1,1,0,1,1,1,1,1,0,1,1},
                                new Byte[]{0,0,1,1,1,1,1,1,1,1,1,1,1},
                                new Byte[]{0,0,1,1,0,1,1,1,1,1,0,1,1},
                                new Byte[]{0,0,1,0,0,0,0,0,0,0,0,0,1},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,1,1,1,0,0,0,0,0,0},
                                new Byte[]{0,0,0,1,1,1,1,1,0,0,0,0,0},
                                new Byte[]{0,0,0,0,1,1,1,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,1,1,1,0,0,0,0},
                                new Byte[]{0,0,0,0,0,1,1,1,1,1,0,0,0},
                                new Byte[]{0,0,0,0,0,0,1,1,1,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        },
                };
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the stored array itself rather than a copy, so anything a caller writes into it
        // shows up in later calls on this instance.
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 28000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP18Candies;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp18;
    }

    @Override
    public float getInitialCameraRadius() {
        // The camera radius and platform scale are plain literals with no link to the grid size,
        // so they must be adjusted by hand if the candies grow.
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack18_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
