/*
 * Describes a dinner table scene as a fixed grid of cubes. The instance initializer fills five
 * layers of 10 rows by 12 columns as soon as the level object is made, and getLayersOfLevel hands
 * that array out. The other overrides return constant values for price, name, pack, camera
 * distance and picture key. A 1 marks a cube and a 0 an empty cell, and layer 0 is the lowest.
 */
package ru.tallefen.boxpairsglob.levels.levelpack8;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A dinner table laid for four: a table on four legs with plates, glasses and a cake, and four
 * chairs with high backs.
 */
public class LevelDinner8_1 extends Level {

    /**
     * Indexed as [layer][row][column] and set by the initializer below, so it is never null once
     * construction ends. Each chair is a seat cell in row 1 or 8 on layers 0 and 1, with a back in
     * row 0 or 9 that rises through layer 3. The table legs are cells (2,1), (2,10), (7,1) and
     * (7,10) on layers 0 and 1, under the corners of the top. Columns 0 and 11 stay empty on every
     * layer.
     */
    private Byte[][][] layersOfLevel;

    {
        // Rows 0-1 and 8-9 are the chairs (seat in front of a high back), rows 2-7 the table. Layers
        // 0 and 1 are the chairs and the table legs, layer 2 the table top, layers 3 and 4 the plates,
        // the glasses and the cake in the middle.
        layersOfLevel =
                new Byte[][][]{
                    new Byte[][]{
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                        new Byte[]{0,1,0,0,0,0,0,0,0,0,1,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,1,0,0,0,0,0,0,0,0,1,0},
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                        new Byte[]{0,1,0,0,0,0,0,0,0,0,1,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,1,0,0,0,0,0,0,0,0,1,0},
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,1,1,1,1,1,1,1,1,1,1,0},
                        new Byte[]{0,1,1,1,1,1,1,1,1,1,1,0},
                        new Byte[]{0,1,1,1,1,1,1,1,1,1,1,0},
                        new Byte[]{0,1,1,1,1,1,1,1,1,1,1,0},
                        new Byte[]{0,1,1,1,1,1,1,1,1,1,1,0},
                        new Byte[]{0,1,1,1,1,1,1,1,1,1,1,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                        new Byte[]{0,0,1,0,0,0,0,0,0,1,0,0},
                        new Byte[]{0,0,0,0,0,1,1,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,1,1,0,0,0,0,0},
                        new Byte[]{0,0,1,0,0,0,0,0,0,1,0,0},
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,1,0,0,1,1,0,0,0},
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,1,1,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,1,1,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0},
                    },
                };
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 12000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP8Dinner;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the same array object on every call, so a change a caller makes to it stays for
        // later callers. The grid holds 136 cubes: 20 on each of layers 0 and 1, 68 on layer 2
        // (the 6 by 10 top and the four chair backs), 24 on layer 3 and 4 on layer 4.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp8;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35;
    }

    @Override
    public String getPictureName() {
        // Follows the levelpack8_N naming that the other pack 8 levels use.
        return "levelpack8_1";
    }
}
