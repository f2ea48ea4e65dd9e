/*
 * Supplies one lp25 level: a 0/1 grid assigned in the instance initializer, before the empty
 * constructor body runs, and constant answers for cost, name, pack, camera radius and picture. No
 * getter changes state, so they can be called in any order.
 */
package ru.tallefen.boxpairsglob.levels.levelpack25;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelSigmas25_1 extends Level {
    /**
     * Indexed as [block][row][entry]: seven blocks of four rows, with thirteen entries per row. It
     * is returned without copying.
     */
    private Byte[][][] layersOfLevel;

    {
        // Blocks mirror around block 3 (0 matches 6, 1 matches 5, 2 matches 4), and each block
        // repeats one row four times. Of the 364 entries, 84 are 1, counted per block as 28, 8, 4,
        // 4, 4, 8, 28. Columns 0 to 2 and 10 to 12 are always 0. Literals must fit in a byte to
        // box to Byte, and trailing commas add no element.
        layersOfLevel =
                new Byte[][][]{
                        new Byte[][]{
                                new Byte[]{0,0,0,1,1,1,1,1,1,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,1,1,1,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,1,1,1,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,1,1,1,1,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,1,0,0,0,0,1,0,0,0},
                                new Byte[]{0,0,0,0,1,0,0,0,0,1,0,0,0},
                                new Byte[]{0,0,0,0,1,0,0,0,0,1,0,0,0},
                                new Byte[]{0,0,0,0,1,0,0,0,0,1,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,0,},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,1,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,1,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,1,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,1,0,0,0,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,0,},
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,0,},
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,0,},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,1,0,0,0,0,1,0,0,0},
                                new Byte[]{0,0,0,0,1,0,0,0,0,1,0,0,0},
                                new Byte[]{0,0,0,0,1,0,0,0,0,1,0,0,0},
                                new Byte[]{0,0,0,0,1,0,0,0,0,1,0,0,0,},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,1,1,1,1,1,1,1,0,0,0,},
                                new Byte[]{0,0,0,1,1,1,1,1,1,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,1,1,1,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,1,1,1,1,0,0,0,},
                        },

                };
    }

    /**
     * Empty, because the grid is set before this body runs.
     */
    public LevelSigmas25_1() {
    }

    @Override
    public Integer getCostLevelForCoins() {
        // 30000, equal to LevelDissymmetryZ25_4.
        return 30000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP25Sigmas;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the shared field rather than a copy, so every caller sees the same grid.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp25;
    }


    @Override
    public float getInitialCameraRadius() {
        return 45;
    }

    @Override
    public String getPictureName() {
        // The suffix 1 matches the class name's _1 ending.
        return "levelpack25_1";
    }
}
