package ru.tallefen.boxpairsglob.levels.levelpack31;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * An antenna tower: a lattice mast that narrows in steps, crowned by an aerial.
 */
public class LevelAntennaTower31_2 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 100000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP31AntennaTower;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * Even layers are square frames of half-size 4, 3, 2 and 1. Each odd layer holds the
     * four corner legs, each stepping diagonally from the corner of the frame below to the
     * corner of the frame above; the aerial rises through the middle from layer 4.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 9, 9);
        for (int k = 0; k < 8; k++) {
            // Half-size is 4, 4, 3, 3, 2, 2, 1, 1 for layers 0 to 7, so each odd layer shares its
            // half with the frame below.
            int half = 4 - k / 2;
            for (int r = 0; r < 9; r++) {
                for (int c = 0; c < 9; c++) {
                    int dr = Math.abs(r - 4);
                    int dc = Math.abs(c - 4);
                    boolean frame = Math.max(dr, dc) == half;
                    // In layer 3 (half 3) the legs sit at diagonal 3, the frame below, and at
                    // diagonal 2, the frame above. In layer 7 half − 1 is 0, so the legs meet in
                    // the centre cell, which the aerial also fills.
                    boolean leg = dr == dc && (dr == half || dr == half - 1);
                    if (k % 2 == 0 ? frame : leg)
                        a[k][r][c] = 1;
                }
            }
        }
        box(a, 4, 7, 4, 4, 4, 4);         // aerial
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp31;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack31_2";
    }
}
