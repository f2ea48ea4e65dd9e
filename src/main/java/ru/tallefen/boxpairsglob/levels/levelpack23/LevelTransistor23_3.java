/*
 * Supplies the fixed cube layout and settings of a transistor level to the Level framework. The
 * layout is written out as literal arrays in an instance initializer, so each new instance builds
 * its own array once, at construction. getLayersOfLevel then hands that same array back on every
 * call. The other overrides return constants: a coin price, the level and pack identifiers, a
 * starting camera radius and a picture name.
 */
package ru.tallefen.boxpairsglob.levels.levelpack23;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A transistor in its small plastic case: a half-round body held up on three legs.
 */
public class LevelTransistor23_3 extends Level {
    /**
     * Indexed [layer][row][column], with layer 0 at the bottom. It holds 100 cubes. The legs have
     * twelve, three per layer over four layers. The body has 88, which is 22 per layer: 3, 5, 7
     * and 7 across rows 0 to 3.
     */
    private Byte[][][] layersOfLevel;

    {
        // Eight layers of 4 rows by 7 columns. The three legs fill layers 0 to 3; the body,
        // flat along row 3 and rounded towards row 0, fills layers 4 to 7.
        layersOfLevel = new Byte[][][]{
                new Byte[][]{ // layer 0
                        new Byte[]{0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0},
                        new Byte[]{0,1,0,1,0,1,0},
                        new Byte[]{0,0,0,0,0,0,0},
                },
                new Byte[][]{ // layer 1
                        new Byte[]{0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0},
                        new Byte[]{0,1,0,1,0,1,0},
                        new Byte[]{0,0,0,0,0,0,0},
                },
                new Byte[][]{ // layer 2
                        new Byte[]{0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0},
                        new Byte[]{0,1,0,1,0,1,0},
                        new Byte[]{0,0,0,0,0,0,0},
                },
                new Byte[][]{ // layer 3
                        new Byte[]{0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0},
                        new Byte[]{0,1,0,1,0,1,0},
                        new Byte[]{0,0,0,0,0,0,0},
                },
                new Byte[][]{ // layer 4
                        new Byte[]{0,0,1,1,1,0,0},
                        new Byte[]{0,1,1,1,1,1,0},
                        new Byte[]{1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1},
                },
                new Byte[][]{ // layer 5
                        new Byte[]{0,0,1,1,1,0,0},
                        new Byte[]{0,1,1,1,1,1,0},
                        new Byte[]{1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1},
                },
                new Byte[][]{ // layer 6
                        new Byte[]{0,0,1,1,1,0,0},
                        new Byte[]{0,1,1,1,1,1,0},
                        new Byte[]{1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1},
                },
                new Byte[][]{ // layer 7
                        new Byte[]{0,0,1,1,1,0,0},
                        new Byte[]{0,1,1,1,1,1,0},
                        new Byte[]{1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1},
                },
        };
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 25000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP23Transistor;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the field itself rather than a copy, so a caller that writes into the array
        // changes what every later call sees.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp23;
    }

    @Override
    public float getInitialCameraRadius() {
        // A radius of 32 is below the 34 and 35 given by the resistor and diode levels of the same
        // pack.
        return 32;
    }

    @Override
    public String getPictureName() {
        return "levelpack23_3";
    }
}
