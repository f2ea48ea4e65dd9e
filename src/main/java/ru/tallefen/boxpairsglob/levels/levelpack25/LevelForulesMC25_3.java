/*
 * Holds one lp25 level: a constant 0/1 grid created per instance by the instance initializer, plus
 * fixed cost, name, pack, camera-radius and picture values. Every getter returns either a constant
 * or the grid field, so none of them depends on call order.
 */
package ru.tallefen.boxpairsglob.levels.levelpack25;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelForulesMC25_3 extends Level {
    /**
     * Indexed as [block][row][entry]: eight blocks of four rows, with thirteen entries per row.
     * getLayersOfLevel returns it without making a copy.
     */
    private Byte[][][] layersOfLevel;

    {
        // Inside every block the four rows are identical, so a change meant for a whole block must
        // be repeated in each row. Of the 416 entries, 132 are 1, counted per block as 20, 20, 16,
        // 16, 28, 20, 4, 8; block 6 sets only its last entry. Trailing commas after entries or
        // rows add nothing, and each literal must fit in a byte to box to Byte.
        layersOfLevel =
                new Byte[][][]{
                        new Byte[][]{
                                new Byte[]{1,0,1,0,1,0,0,1,1,0,0,0,0},
                                new Byte[]{1,0,1,0,1,0,0,1,1,0,0,0,0,},
                                new Byte[]{1,0,1,0,1,0,0,1,1,0,0,0,0,},
                                new Byte[]{1,0,1,0,1,0,0,1,1,0,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{1,0,1,0,1,0,1,0,0,1,0,0,0},
                                new Byte[]{1,0,1,0,1,0,1,0,0,1,0,0,0},
                                new Byte[]{1,0,1,0,1,0,1,0,0,1,0,0,0},
                                new Byte[]{1,0,1,0,1,0,1,0,0,1,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{1,0,1,0,1,0,1,0,0,0,0,0,0,},
                                new Byte[]{1,0,1,0,1,0,1,0,0,0,0,0,0,},
                                new Byte[]{1,0,1,0,1,0,1,0,0,0,0,0,0,},
                                new Byte[]{1,0,1,0,1,0,1,0,0,0,0,0,0,},
                        },
                        new Byte[][]{
                                new Byte[]{1,0,1,0,1,0,1,0,0,0,0,0,0,},
                                new Byte[]{1,0,1,0,1,0,1,0,0,0,0,0,0,},
                                new Byte[]{1,0,1,0,1,0,1,0,0,0,0,0,0,},
                                new Byte[]{1,0,1,0,1,0,1,0,0,0,0,0,0,},
                        },
                        new Byte[][]{
                                new Byte[]{1,0,1,0,1,0,1,0,0,1,0,1,1,},
                                new Byte[]{1,0,1,0,1,0,1,0,0,1,0,1,1,},
                                new Byte[]{1,0,1,0,1,0,1,0,0,1,0,1,1,},
                                new Byte[]{1,0,1,0,1,0,1,0,0,1,0,1,1,},
                        },
                        new Byte[][]{
                                new Byte[]{0,1,0,1,0,0,0,1,1,0,0,1,0,},
                                new Byte[]{0,1,0,1,0,0,0,1,1,0,0,1,0,},
                                new Byte[]{0,1,0,1,0,0,0,1,1,0,0,1,0,},
                                new Byte[]{0,1,0,1,0,0,0,1,1,0,0,1,0,},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,1,},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,1,},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,1,},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,1},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,1,1,},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,1,1,},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,1,1,},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,1,1,},
                        },

                };
    }

    /**
     * Empty, because the grid is already assigned: instance initializers run before this body.
     */
    public LevelForulesMC25_3() {
    }

    @Override
    public Integer getCostLevelForCoins() {
        // 15000, which sits between LevelSquareRoot25_2 at 10000 and the pack's two levels at
        // 30000.
        return 15000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP25FormulesMC;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the field itself, so a caller that writes into it alters the grid that later
        // calls return.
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
        // The suffix 3 matches the _3 ending of the class name.
        return "levelpack25_3";
    }
}
