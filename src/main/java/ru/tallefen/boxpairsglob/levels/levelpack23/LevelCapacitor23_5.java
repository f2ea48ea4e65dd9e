package ru.tallefen.boxpairsglob.levels.levelpack23;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A capacitor: two upright plates facing each other across a gap, with a lead from each.
 */
public class LevelCapacitor23_5 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 35000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP23Capacitor;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * Plates fill columns 5 and 8 over all 7 rows and 5 layers; the leads lie along row 3 of
     * layer 0 out to either edge.
     */
    private Byte[][][] build() {
        // 5 layers, 7 rows and 14 columns, as the method comment gives; column 13, where the right
        // lead ends, is the last one.
        Byte[][][] a = empty(5, 7, 14);
        box(a, 0, 4, 0, 6, 5, 5);         // left plate
        box(a, 0, 4, 0, 6, 8, 8);         // right plate
        // Row 3 is the middle of rows 0-6. The leads end at columns 4 and 9, next to the plates,
        // which leaves columns 6 and 7 between the plates empty.
        box(a, 0, 0, 3, 3, 0, 4);         // left lead
        box(a, 0, 0, 3, 3, 9, 13);        // right lead
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp23;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack23_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
