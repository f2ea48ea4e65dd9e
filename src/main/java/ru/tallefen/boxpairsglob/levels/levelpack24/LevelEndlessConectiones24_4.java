/*
 * Supplies a fixed two-layer woven-lattice level to the Level framework. The cube layout is
 * spelled out in an instance initializer, so it exists from construction, and getLayersOfLevel
 * returns that one array every time. The remaining overrides return a constant price, identifiers,
 * camera radius and picture name.
 */
package ru.tallefen.boxpairsglob.levels.levelpack24;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Endless connections: a woven lattice of strands that turn back on themselves in loops.
 */
public class LevelEndlessConectiones24_4 extends Level {
    /**
     * Indexed [layer][row][column]. In layer 0, rows 3, 5, 7 and 9 and columns 3, 5, 7 and 9 are
     * full lines. The loops join neighbouring lines at the edges: for example, row 0 closes
     * columns 3 to 5, and column 0 joins rows 3 and 5 through row 4. Layer 1 places a cube at each
     * intersection of those lines, so every one rests on a layer-0 cube. There are 96 cubes below
     * and 16 above, 112 in all, and the pattern is symmetric about row 6 and column 6.
     */
    private Byte[][][] layersOfLevel;

    {
        // Two layers of 13 rows by 13 columns. Layer 0 holds the strands and the eight loops;
        // layer 1 marks the sixteen crossings where one strand passes over another.
        layersOfLevel = new Byte[][][]{
                new Byte[][]{ // layer 0
                        new Byte[]{0,0,0,1,1,1,0,1,1,1,0,0,0},
                        new Byte[]{0,0,0,1,0,1,0,1,0,1,0,0,0},
                        new Byte[]{0,0,0,1,0,1,0,1,0,1,0,0,0},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,0,0,1,0,1,0,1,0,1,0,0,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{0,0,0,1,0,1,0,1,0,1,0,0,0},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,0,0,1,0,1,0,1,0,1,0,0,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{0,0,0,1,0,1,0,1,0,1,0,0,0},
                        new Byte[]{0,0,0,1,0,1,0,1,0,1,0,0,0},
                        new Byte[]{0,0,0,1,1,1,0,1,1,1,0,0,0},
                },
                new Byte[][]{ // layer 1
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,0,1,0,1,0,1,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,0,1,0,1,0,1,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,0,1,0,1,0,1,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,0,1,0,1,0,1,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                },
        };
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 32000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP24EndlessConectiones;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp24;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack24_4";
    }
}
