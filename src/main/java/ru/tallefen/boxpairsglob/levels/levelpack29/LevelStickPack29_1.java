package ru.tallefen.boxpairsglob.levels.levelpack29;

import java.util.Arrays;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A pack of sticks stacked crosswise, log-cabin fashion, four sticks to a layer.
 */
public class LevelStickPack29_1 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 55000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP29StickPack;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * Even layers hold four sticks along the columns, odd layers four along the rows, each
     * stick 7 cubes long with a gap of one between neighbours.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(7, 7, 7);
        for (int k = 0; k < 7; k++) {
            for (int s = 0; s < 7; s += 2) {
                if (k % 2 == 0)
                    box(a, k, k, s, s, 0, 6);
                else
                    box(a, k, k, 0, 6, s, s);
            }
        }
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
        return LevelPackName.lp29;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack29_1";
    }
}
