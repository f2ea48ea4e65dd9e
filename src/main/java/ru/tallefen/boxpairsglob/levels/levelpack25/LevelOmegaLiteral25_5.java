/*
 * Holds one lp25 level as a constant 0/1 grid, built per instance in the instance initializer,
 * with fixed values for cost, name, pack, camera radius and picture. The getters only return those
 * constants or the grid field, so they give the same results in any order.
 */
package ru.tallefen.boxpairsglob.levels.levelpack25;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelOmegaLiteral25_5 extends Level {
    /**
     * Indexed as [block][row][entry]: eight blocks of four rows, with ten entries per row.
     * getLayersOfLevel returns the array without copying it.
     */
    private Byte[][][] layersOfLevel;

    {
        // Every row reads the same left to right as right to left, and the four rows of each block
        // are identical. Blocks 1 to 6 mirror around the middle: 1 matches 6, 2 matches 5 and 3
        // matches 4. Of the 320 entries, 144 are 1: 32 in block 0 and 16 in each other block. Only
        // constants that fit in a byte can box to Byte here.
        layersOfLevel =
                new Byte[][][]{
                        new Byte[][]{
                                new Byte[]{1,1,1,1,0,0,1,1,1,1},
                                new Byte[]{1,1,1,1,0,0,1,1,1,1},
                                new Byte[]{1,1,1,1,0,0,1,1,1,1},
                                new Byte[]{1,1,1,1,0,0,1,1,1,1},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,1,1,0,0,1,1,0,0},
                                new Byte[]{0,0,1,1,0,0,1,1,0,0},
                                new Byte[]{0,0,1,1,0,0,1,1,0,0},
                                new Byte[]{0,0,1,1,0,0,1,1,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,1,1,0,0,0,0,1,1,0},
                                new Byte[]{0,1,1,0,0,0,0,1,1,0},
                                new Byte[]{0,1,1,0,0,0,0,1,1,0},
                                new Byte[]{0,1,1,0,0,0,0,1,1,0},
                        },
                        new Byte[][]{
                                new Byte[]{1,1,0,0,0,0,0,0,1,1},
                                new Byte[]{1,1,0,0,0,0,0,0,1,1},
                                new Byte[]{1,1,0,0,0,0,0,0,1,1},
                                new Byte[]{1,1,0,0,0,0,0,0,1,1},
                        },
                        new Byte[][]{
                                new Byte[]{1,1,0,0,0,0,0,0,1,1},
                                new Byte[]{1,1,0,0,0,0,0,0,1,1},
                                new Byte[]{1,1,0,0,0,0,0,0,1,1},
                                new Byte[]{1,1,0,0,0,0,0,0,1,1},
                        },
                        new Byte[][]{
                                new Byte[]{0,1,1,0,0,0,0,1,1,0},
                                new Byte[]{0,1,1,0,0,0,0,1,1,0},
                                new Byte[]{0,1,1,0,0,0,0,1,1,0},
                                new Byte[]{0,1,1,0,0,0,0,1,1,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,1,1,0,0,1,1,0,0},
                                new Byte[]{0,0,1,1,0,0,1,1,0,0},
                                new Byte[]{0,0,1,1,0,0,1,1,0,0},
                                new Byte[]{0,0,1,1,0,0,1,1,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,1,1,1,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,1,0,0,0},
                        },

                };
    }

    /**
     * Empty, because the initializer block has already assigned layersOfLevel.
     */
    public LevelOmegaLiteral25_5() {
    }

    @Override
    public Integer getCostLevelForCoins() {
        // 40000, the highest value among the five levels of this pack.
        return 40000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP25OmegaLiteral;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // The same array instance is returned on every call, so writes through it persist.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp25;
    }


    @Override
    public float getInitialCameraRadius() {
        // Widened from the int 45 to 45.0f, the same radius as the rest of the pack.
        return 45;
    }

    @Override
    public String getPictureName() {
        // The suffix 5 matches the _5 ending of the class name.
        return "levelpack25_5";
    }
}
