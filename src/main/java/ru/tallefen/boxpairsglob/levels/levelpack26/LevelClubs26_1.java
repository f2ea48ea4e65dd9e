package ru.tallefen.boxpairsglob.levels.levelpack26;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The clubs suit lying flat: three domed lobes over a flared stem.
 */
public class LevelClubs26_1 extends Level {
    /**
     * Height of the stack of cubes on each cell, seen from above: each lobe rises from one
     * cube at its rim to three at its centre.
     */
    private static final byte[][] HEIGHTS = {
            {0,0,0,0,0,0,1,0,0,0,0,0,0},
            {0,0,0,0,1,1,2,1,1,0,0,0,0},
            {0,0,0,0,1,2,3,2,1,0,0,0,0},
            {0,0,0,1,2,3,3,3,2,1,0,0,0},
            {0,1,1,1,1,2,3,2,1,1,1,1,0},
            {0,1,2,2,2,1,2,1,2,2,2,1,0},
            {1,2,3,3,2,1,1,1,2,3,3,2,1},
            {1,2,3,3,2,1,2,1,2,3,3,2,1},
            {0,1,2,2,2,1,2,1,2,2,2,1,0},
            {0,0,1,1,1,0,2,0,1,1,1,0,0},
            {0,0,0,0,0,1,1,1,0,0,0,0,0},
            {0,0,0,0,1,1,1,1,1,0,0,0,0},
            {0,0,0,1,1,1,1,1,1,1,0,0,0},
    };

    /**
     * Null until the first getLayersOfLevel call, then reused for every later call.
     */
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 30000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP26Clubs;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // The 3 matches the lobe centres, the tallest stacks in HEIGHTS. The top lobe peaks in
            // rows 2 to 4 around column 6. The side lobes peak in rows 6 to 7, at columns 2 to 3
            // and 9 to 10. The stem runs down column 6 to the one-cube foot in rows 10 to 12.
            layersOfLevel = columns(HEIGHTS, 3);
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp26;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack26_1";
    }
}
