/*
 * Holds a fixed two-layer, 13 by 13 layout of three snakes, along with the constant settings the
 * Level base type asks for. The layout is written out literally in an instance initializer. Every
 * object therefore carries its finished array from construction, and getLayersOfLevel only hands
 * it back.
 */
package ru.tallefen.boxpairsglob.levels.levelpack21;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Three snakes on the ground: two wriggling side by side and one coiled up, with raised heads.
 */
public class LevelSnakes21_5 extends Level {

    /**
     * Indexed as [layer][row][column], with layer 0 on the ground. Rows 3 and 7 stay empty on both
     * layers, which keeps the wriggling snakes in rows 0-2 and 4-6 apart from the coiled one in
     * rows 8-12. Each layer-1 cube sits on a filled ground cell: (2,12), (4,12), (10,7) and (12,0)
     * are all 1 on layer 0 too.
     */
    private Byte[][][] layersOfLevel;

    {
        // Bodies on layer 0: 21 + 21 + 26 cubes. Layer 1 raises the three heads and the rattle at
        // the tail of the coiled snake: 72 cubes.
        layersOfLevel =
                new Byte[][][]{
                        new Byte[][]{
                                new Byte[]{0,0,1,1,1,0,0,0,1,1,1,0,0},
                                new Byte[]{0,0,1,0,1,0,0,0,1,0,1,0,0},
                                new Byte[]{1,1,1,0,1,1,1,1,1,0,1,1,1},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{1,1,1,0,1,1,1,1,1,0,1,1,1},
                                new Byte[]{0,0,1,0,1,0,0,0,1,0,1,0,0},
                                new Byte[]{0,0,1,1,1,0,0,0,1,1,1,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,1,1,1,1,1,1,1,0,0,0},
                                new Byte[]{0,0,0,1,0,0,0,0,0,1,0,0,0},
                                new Byte[]{0,0,0,1,1,1,1,1,0,1,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,1,0,0,0},
                                new Byte[]{1,1,1,1,1,1,1,1,1,1,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,1},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,1},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,1,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{1,0,0,0,0,0,0,0,0,0,0,0,0},
                        },
                };
    }

    /**
     * The remaining methods are fixed values; none is derived from the layout.
     */
    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the field itself rather than a copy, so a change made to the returned array
        // shows on every later call on this object.
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 50000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP21Snakes;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp21;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack21_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
