/*
 * Supplies one lp25 level as a per-instance 0/1 grid, filled by the instance initializer, and a
 * set of constant getter results. Because the constructor body is empty and the getters only
 * return values, the object is complete after construction and the getters can be called in any
 * order.
 */
package ru.tallefen.boxpairsglob.levels.levelpack25;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelSquareRoot25_2 extends Level {
    /**
     * Indexed as [block][row][entry]: seven blocks of four rows, with thirteen entries per row.
     * getLayersOfLevel returns it uncopied.
     */
    private Byte[][][] layersOfLevel;

    {
        // Each block repeats one row four times, so an edit to one row must be copied to the other
        // three to keep that shape. Of the 364 entries, 128 are 1, counted per block as 12, 16,
        // 16, 24, 20, 8, 32. Column 5 is 1 in every block, and block 6 sets columns 5 through 12.
        // Byte boxing needs constants within the byte range.
        layersOfLevel =
                new Byte[][][]{
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,1,0,1,0,0,0,1,0},
                                new Byte[]{0,0,0,0,0,1,0,1,0,0,0,1,0},
                                new Byte[]{0,0,0,0,0,1,0,1,0,0,0,1,0},
                                new Byte[]{0,0,0,0,0,1,0,1,0,0,0,1,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,1,1,0,0,1,0,1,0,0,},
                                new Byte[]{0,0,0,0,1,1,0,0,1,0,1,0,0,},
                                new Byte[]{0,0,0,0,1,1,0,0,1,0,1,0,0,},
                                new Byte[]{0,0,0,0,1,1,0,0,1,0,1,0,0,},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,1,1,1,0,0,0,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,0,0,0,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,0,0,0,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,0,0,0,1,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{1,0,1,1,0,1,0,0,1,0,1,0,0},
                                new Byte[]{1,0,1,1,0,1,0,0,1,0,1,0,0},
                                new Byte[]{1,0,1,1,0,1,0,0,1,0,1,0,0},
                                new Byte[]{1,0,1,1,0,1,0,0,1,0,1,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,1,1,0,0,1,0,1,0,0,0,1,0},
                                new Byte[]{0,1,1,0,0,1,0,1,0,0,0,1,0},
                                new Byte[]{0,1,1,0,0,1,0,1,0,0,0,1,0},
                                new Byte[]{0,1,1,0,0,1,0,1,0,0,0,1,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,1},
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,1,},
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,1,},
                                new Byte[]{0,0,0,0,0,1,0,0,0,0,0,0,1},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,1,1,1,1,1,1,1,1,},
                                new Byte[]{0,0,0,0,0,1,1,1,1,1,1,1,1,},
                                new Byte[]{0,0,0,0,0,1,1,1,1,1,1,1,1,},
                                new Byte[]{0,0,0,0,0,1,1,1,1,1,1,1,1,},
                        },

                };
    }

    /**
     * Empty, because the grid is already filled by the initializer block.
     */
    public LevelSquareRoot25_2() {
    }

    @Override
    public Integer getCostLevelForCoins() {
        // 10000, the lowest value among the five levels of this pack.
        return 10000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP25SquareRoot;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // The same array instance comes back on every call.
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
        // The suffix 2 matches the _2 ending of the class name.
        return "levelpack25_2";
    }
}
