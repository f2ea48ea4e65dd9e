package ru.tallefen.boxpairsglob.levels.levelpack28;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A magnetized infinity sign: its loops walled two cubes high, a pole standing in each.
 */
public class LevelMagnetizedInfinitel28_4 extends Level {
    /**
     * Height of the stack of cubes on each cell, seen from above: walls two cubes high,
     * rising to four where the strokes cross, and a pole four high inside each loop.
     */
    private static final byte[][] HEIGHTS = {
            {0,0,2,2,2,0,0,0,0,0,2,2,2,0,0},
            {0,2,0,0,0,2,0,0,0,2,0,0,0,2,0},
            {2,0,0,0,0,0,3,0,3,0,0,0,0,0,2},
            {2,0,0,4,0,0,0,4,0,0,0,4,0,0,2},
            {2,0,0,0,0,0,3,0,3,0,0,0,0,0,2},
            {0,2,0,0,0,2,0,0,0,2,0,0,0,2,0},
            {0,0,2,2,2,0,0,0,0,0,2,2,2,0,0},
    };

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 70000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP28MagnetizedInfinitel;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built on the first call and then reused. HEIGHTS is 7 rows by 15 columns.
        if (layersOfLevel == null) {
            // 4 is the tallest entry, reached by the poles at columns 3 and 11 and by the crossing
            // at row 3, column 7; keep the two in step when editing the table.
            layersOfLevel = columns(HEIGHTS, 4);
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp28;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack28_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
