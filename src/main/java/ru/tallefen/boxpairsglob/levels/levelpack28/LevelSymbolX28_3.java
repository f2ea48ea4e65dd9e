package ru.tallefen.boxpairsglob.levels.levelpack28;

import java.util.Arrays;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The letter X lying flat, its two broad strokes rising in steps to a peak where they cross.
 */
public class LevelSymbolX28_3 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 62000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP28SymbolX;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * A cell belongs to a stroke when it lies within one cell of either diagonal; its
     * column is one cube high at the tips and grows by one every two cells towards the centre.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(4, 13, 13);
        for (int r = 0; r < 13; r++) {
            for (int c = 0; c < 13; c++) {
                if (Math.abs(r - c) <= 1 || Math.abs(r + c - 12) <= 1) {
                    int ring = Math.max(Math.abs(r - 6), Math.abs(c - 6));
                    box(a, 0, (6 - ring) / 2, r, r, c, c);
                }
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
        return LevelPackName.lp28;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack28_3";
    }
}
