/*
 * Describes one level of the lp25 pack as a fixed grid of 0 and 1 values, together with constant
 * properties, all reached through overrides of Level's getters. Java runs the instance initializer
 * before the empty constructor body, so each instance builds its own grid and has it ready as soon
 * as construction returns. Each getter returns either a constant or the grid field, so they can be
 * called in any order, and repeatedly, with the same result.
 */
package ru.tallefen.boxpairsglob.levels.levelpack25;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelDissymmetryZ25_4 extends Level {
    /**
     * Indexed as [block][row][entry]: seven blocks, each of nine rows of eleven entries. The field
     * is not final, and getLayersOfLevel returns it without copying, so writes made through a
     * returned array change this instance's grid.
     */
    private Byte[][][] layersOfLevel;

    {
        // Entries are only 0 or 1, and 108 of them are 1, counted per block as 9, 33, 8, 8, 8, 33,
        // 9. Blocks 0 and 6 match, as do blocks 1 and 5. In block 1, row 4 is the only row with
        // nine 1s. The int literals box to Byte because they are constants that fit in a byte, so
        // a value outside -128..127 would not compile. A trailing comma after a last row adds no
        // element.
        layersOfLevel =
                new Byte[][][]{
                        new Byte[][]{
                                new Byte[]{0,1,0,0,0,1,0,0,0,1,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,1,0,0,0,1,0,0,0,1,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,1,0,0,0,1,0,0,0,1,0},

                        },
                        new Byte[][]{
                                new Byte[]{0,1,0,0,0,1,0,0,0,1,0},
                                new Byte[]{0,0,1,0,0,1,0,0,1,0,0},
                                new Byte[]{0,0,0,1,0,1,0,1,0,0,0},
                                new Byte[]{0,0,0,0,1,1,1,0,0,0,0},
                                new Byte[]{0,1,1,1,1,1,1,1,1,1,0},
                                new Byte[]{0,0,0,0,1,1,1,0,0,0,0},
                                new Byte[]{0,0,0,1,0,1,0,1,0,0,0},
                                new Byte[]{0,0,1,0,0,1,0,0,1,0,0},
                                new Byte[]{0,1,0,0,0,1,0,0,0,1,0}
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,1,0,0,1,0,0,1,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,1,0,0,0,0,0,1,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,1,0,0,1,0,0,1,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,1,0,1,0,1,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,1,0,0,0,1,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,1,0,1,0,1,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,1,1,1,0,0,0,0},
                                new Byte[]{0,0,0,0,1,0,1,0,0,0,0},
                                new Byte[]{0,0,0,0,1,1,1,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,1,0,0,0,1,0,0,0,1,0},
                                new Byte[]{0,0,1,0,0,1,0,0,1,0,0},
                                new Byte[]{0,0,0,1,0,1,0,1,0,0,0},
                                new Byte[]{0,0,0,0,1,1,1,0,0,0,0},
                                new Byte[]{0,1,1,1,1,1,1,1,1,1,0},
                                new Byte[]{0,0,0,0,1,1,1,0,0,0,0},
                                new Byte[]{0,0,0,1,0,1,0,1,0,0,0},
                                new Byte[]{0,0,1,0,0,1,0,0,1,0,0},
                                new Byte[]{0,1,0,0,0,1,0,0,0,1,0}
                        },
                        new Byte[][]{
                                new Byte[]{0,1,0,0,0,1,0,0,0,1,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,1,0,0,0,1,0,0,0,1,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,1,0,0,0,1,0,0,0,1,0}
                        },
                } ;
    }

    /**
     * Left empty because the initializer block above has already filled layersOfLevel by the time
     * this body runs.
     */
    public LevelDissymmetryZ25_4() {
    }

    @Override
    public Integer getCostLevelForCoins() {
        // A fixed 30000, shared with LevelSigmas25_1; the other levels of this pack return 10000,
        // 15000 and 40000.
        return 30000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP25DissymmetryZ;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Every call hands out the same array instance, so callers share one grid rather than
        // getting fresh copies.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp25;
    }

    @Override
    public float getInitialCameraRadius() {
        // The int literal 45 widens to 45.0f; every level of this pack shown here returns this
        // same radius.
        return 45;
    }

    @Override
    public String getPictureName() {
        // Follows the pack's levelpack25_N pattern, where N matches the number at the end of the
        // class name, here 4.
        return "levelpack25_4";
    }
}
