package ru.tallefen.boxpairsglob.levels.levelpack28;

import java.util.Arrays;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Uneven bars: a low bar and a high bar side by side, each between its own pair of posts.
 */
public class LevelAlternatingBar28_2 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 55000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP28AlternatingBar;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The low bar runs along row 2 in layer 3 and the high bar along row 6 in layer 7, both
     * from column 1 to 11; base rails in layer 0 tie the posts together at each end.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 9, 13);
        for (int c = 1; c <= 11; c += 10) {
            box(a, 0, 0, 0, 8, c, c);     // base rail
            box(a, 1, 2, 2, 2, c, c);     // low post
            box(a, 1, 6, 6, 6, c, c);     // high post
        }
        box(a, 3, 3, 2, 2, 1, 11);        // low bar
        box(a, 7, 7, 6, 6, 1, 11);        // high bar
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
        return LevelPackName.lp28;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40;
    }

    @Override
    public String getPictureName() {
        return "levelpack28_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
