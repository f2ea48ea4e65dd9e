package ru.tallefen.boxpairsglob.levels.levelpack23;

import java.util.Arrays;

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
        Byte[][][] a = empty(5, 7, 14);
        box(a, 0, 4, 0, 6, 5, 5);         // left plate
        box(a, 0, 4, 0, 6, 8, 8);         // right plate
        box(a, 0, 0, 3, 3, 0, 4);         // left lead
        box(a, 0, 0, 3, 3, 9, 13);        // right lead
        return a;
    }

    /** A block of the given size with every cell set to 0. */
    private static Byte[][][] empty(int layers, int rows, int cols) {
        Byte[][][] a = new Byte[layers][rows][cols];
        for (Byte[][] layer : a)
            for (Byte[] row : layer)
                Arrays.fill(row, (byte) 0);
        return a;
    }

    /** Sets every cell in the inclusive ranges of layers, rows and columns to 1. */
    private static void box(Byte[][][] a, int k0, int k1, int r0, int r1, int c0, int c1) {
        for (int k = k0; k <= k1; k++)
            for (int r = r0; r <= r1; r++)
                for (int c = c0; c <= c1; c++)
                    a[k][r][c] = 1;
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
