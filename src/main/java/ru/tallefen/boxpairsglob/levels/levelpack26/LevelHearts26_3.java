/*
 * Supplies a fixed heart-shaped level to the Level framework. Its three layers are spelled out in
 * an instance initializer, so they exist as soon as the object is built, and getLayersOfLevel
 * returns that same array each time. The other overrides return constants for the price, level and
 * pack identifiers, camera radius and picture name.
 */
package ru.tallefen.boxpairsglob.levels.levelpack26;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Hearts: a heart outline two cubes high around a smaller stepped heart.
 */
public class LevelHearts26_3 extends Level {
    /**
     * Indexed [layer][row][column]. The outline is the same 28 cells in layers 0 and 1, from the
     * two lobe tops in row 0 to the point at row 10, column 6. The inner heart has 27 cubes in
     * layer 0 (rows 3 to 8), 13 in layer 1 and 4 in layer 2. Its layer-1 part is shifted one row
     * down, so its lobes start in row 4. No inner cube shares a side with an outline cube. Every
     * cube above layer 0 sits on a cube below it, and the level holds 100 cubes in total.
     */
    private Byte[][][] layersOfLevel;

    {
        // Three layers of 11 rows by 13 columns. The outline fills layers 0 and 1; the inner
        // heart narrows from layer 0 up to its ridge in layer 2.
        layersOfLevel = new Byte[][][]{
                new Byte[][]{ // layer 0
                        new Byte[]{0,0,1,1,1,0,0,0,1,1,1,0,0},
                        new Byte[]{0,1,0,0,0,1,0,1,0,0,0,1,0},
                        new Byte[]{1,0,0,0,0,0,1,0,0,0,0,0,1},
                        new Byte[]{1,0,0,0,1,1,0,1,1,0,0,0,1},
                        new Byte[]{1,0,0,1,1,1,1,1,1,1,0,0,1},
                        new Byte[]{0,1,0,1,1,1,1,1,1,1,0,1,0},
                        new Byte[]{0,0,1,0,1,1,1,1,1,0,1,0,0},
                        new Byte[]{0,0,0,1,0,1,1,1,0,1,0,0,0},
                        new Byte[]{0,0,0,0,1,0,1,0,1,0,0,0,0},
                        new Byte[]{0,0,0,0,0,1,0,1,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,1,0,0,0,0,0,0},
                },
                new Byte[][]{ // layer 1
                        new Byte[]{0,0,1,1,1,0,0,0,1,1,1,0,0},
                        new Byte[]{0,1,0,0,0,1,0,1,0,0,0,1,0},
                        new Byte[]{1,0,0,0,0,0,1,0,0,0,0,0,1},
                        new Byte[]{1,0,0,0,0,0,0,0,0,0,0,0,1},
                        new Byte[]{1,0,0,0,1,1,0,1,1,0,0,0,1},
                        new Byte[]{0,1,0,0,1,1,1,1,1,0,0,1,0},
                        new Byte[]{0,0,1,0,0,1,1,1,0,0,1,0,0},
                        new Byte[]{0,0,0,1,0,0,1,0,0,1,0,0,0},
                        new Byte[]{0,0,0,0,1,0,0,0,1,0,0,0,0},
                        new Byte[]{0,0,0,0,0,1,0,1,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,1,0,0,0,0,0,0},
                },
                new Byte[][]{ // layer 2
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,1,1,1,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,1,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                },
        };
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 42000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP26Hearts;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the field itself, not a copy, so changes made through the result persist in this
        // instance.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp26;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack26_3";
    }
}
