package ru.tallefen.boxpairsglob.levels.levelpack24;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The number sign '#', its upright strokes slanted, lying flat with raised crossings.
 */
public class LevelSignNumber24_5 extends Level {
    /**
     * Height of the stack of cubes on each cell, seen from above: the crossbars are one cube
     * high, the slanted strokes two and the crossings three.
     */
    private static final byte[][] HEIGHTS = {
            {0,0,0,0,0,0,2,2,0,0,0,2,2},
            {0,0,0,0,0,2,2,0,0,0,2,2,0},
            {0,0,0,0,0,2,2,0,0,0,2,2,0},
            {1,1,1,1,1,3,3,1,1,1,3,3,1},
            {1,1,1,1,3,3,1,1,1,3,3,1,1},
            {0,0,0,0,2,2,0,0,0,2,2,0,0},
            {0,0,0,0,2,2,0,0,0,2,2,0,0},
            {0,0,0,2,2,0,0,0,2,2,0,0,0},
            {1,1,1,3,3,1,1,1,3,3,1,1,1},
            {1,1,1,3,3,1,1,1,3,3,1,1,1},
            {0,0,2,2,0,0,0,2,2,0,0,0,0},
            {0,0,2,2,0,0,0,2,2,0,0,0,0},
            {0,0,2,2,0,0,0,2,2,0,0,0,0},
    };

    /**
     * Null until the first getLayersOfLevel call, then reused for every later call.
     */
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 38000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP24SignNumber;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // The 3 matches the crossings, the tallest stacks in HEIGHTS. Each crossing is where a
            // crossbar row (3, 4, 8 or 9) meets a stroke. Row 3, for example, rises to 3 at
            // columns 5, 6, 10 and 11.
            layersOfLevel = columns(HEIGHTS, 3);
        }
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
        return "levelpack24_5";
    }
}
