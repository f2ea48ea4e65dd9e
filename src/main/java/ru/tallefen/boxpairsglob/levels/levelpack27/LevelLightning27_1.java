package ru.tallefen.boxpairsglob.levels.levelpack27;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A lightning bolt lying flat, stepping down from its broad upper end to a one-cube tip.
 */
public class LevelLightning27_1 extends Level {
    /**
     * Height of the stack of cubes on each cell, seen from above: five cubes at the top of
     * the bolt, falling by one every three rows down to the tip.
     */
    private static final byte[][] HEIGHTS = {
            {0,0,0,0,0,0,5,5,5,5,5},
            {0,0,0,0,0,5,5,5,5,5,0},
            {0,0,0,0,5,5,5,5,5,0,0},
            {0,0,0,4,4,4,4,4,0,0,0},
            {0,0,4,4,4,4,4,0,0,0,0},
            {0,4,4,4,4,4,4,4,4,4,0},
            {0,0,0,0,0,0,3,3,3,0,0},
            {0,0,0,0,0,3,3,3,0,0,0},
            {0,0,0,0,3,3,3,0,0,0,0},
            {0,0,0,2,2,2,0,0,0,0,0},
            {0,0,2,2,2,0,0,0,0,0,0},
            {0,0,2,2,0,0,0,0,0,0,0},
            {0,1,0,0,0,0,0,0,0,0,0},
            {0,1,0,0,0,0,0,0,0,0,0},
    };

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 35000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP27Lightning;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built on the first call and then reused, so later calls return the same array. HEIGHTS
        // is 14 rows by 11 columns.
        if (layersOfLevel == null) {
            // 5 is the tallest entry in HEIGHTS, found at the broad upper end; keep the two in
            // step when editing the table.
            layersOfLevel = columns(HEIGHTS, 5);
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp27;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40;
    }

    @Override
    public String getPictureName() {
        return "levelpack27_1";
    }
}
