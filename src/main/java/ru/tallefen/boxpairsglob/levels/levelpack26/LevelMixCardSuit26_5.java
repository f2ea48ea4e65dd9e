/*
 * Supplies a fixed level holding all four card suits to the Level framework. The three layers are
 * written as literals in an instance initializer, so they exist from construction, and
 * getLayersOfLevel returns that one array on every call. The other overrides return constants for
 * the price, identifiers, camera radius, picture name and platform scale.
 */
package ru.tallefen.boxpairsglob.levels.levelpack26;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * All four card suits together: heart, diamond, club and spade, one in each quarter.
 */
public class LevelMixCardSuit26_5 extends Level {
    /**
     * Indexed [layer][row][column]. Row 7 and column 7 stay empty in every layer, splitting the
     * grid into four 7 by 7 quarters. The heart takes rows 0 to 6 and columns 0 to 6, the diamond
     * rows 0 to 6 and columns 8 to 14, the club rows 8 to 14 and columns 0 to 6, and the spade
     * rows 8 to 14 and columns 8 to 14. The crowning cubes sit at (row, column) (2,3), (3,11),
     * (11,3) and (11,11), each on a layer-1 cube. In layer 1 the club is a column of cubes at
     * column 3, rows 9 to 12, plus single cubes at (11,1) and (11,5).
     */
    private Byte[][][] layersOfLevel;

    {
        // Three layers of 15 rows by 15 columns. Each suit lies flat in layer 0, a smaller copy
        // of it sits in layer 1 and a single cube crowns its centre in layer 2.
        layersOfLevel = new Byte[][][]{
                new Byte[][]{ // layer 0
                        new Byte[]{0,1,1,0,1,1,0,0,0,0,0,1,0,0,0},
                        new Byte[]{1,1,1,1,1,1,1,0,0,0,1,1,1,0,0},
                        new Byte[]{1,1,1,1,1,1,1,0,0,1,1,1,1,1,0},
                        new Byte[]{1,1,1,1,1,1,1,0,1,1,1,1,1,1,1},
                        new Byte[]{0,1,1,1,1,1,0,0,0,1,1,1,1,1,0},
                        new Byte[]{0,0,1,1,1,0,0,0,0,0,1,1,1,0,0},
                        new Byte[]{0,0,0,1,0,0,0,0,0,0,0,1,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,1,1,1,0,0,0,0,0,0,1,0,0,0},
                        new Byte[]{0,0,1,1,1,0,0,0,0,0,1,1,1,0,0},
                        new Byte[]{1,1,0,1,0,1,1,0,0,1,1,1,1,1,0},
                        new Byte[]{1,1,1,1,1,1,1,0,1,1,1,1,1,1,1},
                        new Byte[]{1,1,0,1,0,1,1,0,1,1,1,1,1,1,1},
                        new Byte[]{0,0,0,1,0,0,0,0,0,1,0,1,0,1,0},
                        new Byte[]{0,0,1,1,1,0,0,0,0,0,1,1,1,0,0},
                },
                new Byte[][]{ // layer 1
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,1,0,1,0,0,0,0,0,0,1,0,0,0},
                        new Byte[]{0,1,1,1,1,1,0,0,0,0,1,1,1,0,0},
                        new Byte[]{0,0,1,1,1,0,0,0,0,1,1,1,1,1,0},
                        new Byte[]{0,0,0,1,0,0,0,0,0,0,1,1,1,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,1,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,0,0,0,0,0,0,0,1,0,0,0},
                        new Byte[]{0,0,0,1,0,0,0,0,0,0,1,1,1,0,0},
                        new Byte[]{0,1,0,1,0,1,0,0,0,1,1,1,1,1,0},
                        new Byte[]{0,0,0,1,0,0,0,0,0,0,1,0,1,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                },
                new Byte[][]{ // layer 2
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,1,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,0,0,0,0,0,0,0,1,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                },
        };
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 55000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP26MixCardSuit;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the field itself, not a copy. It holds 115 cubes in layer 0, 41 in layer 1 and 4
        // in layer 2, 160 in all. By suit, that is 46 for the heart, 39 for the diamond, 34 for
        // the club and 41 for the spade.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp26;
    }

    @Override
    public float getInitialCameraRadius() {
        // A radius of 42 is the largest in this pack; the spades, hearts, clubs and diamonds
        // levels use 40, 38, 36 and 36.
        return 42;
    }

    @Override
    public String getPictureName() {
        return "levelpack26_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
