package ru.tallefen.boxpairsglob.levels.levelpack28;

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
                // Each test keeps a band three cells wide, one along the main diagonal and one
                // along the other, where r + c = 12.
                if (Math.abs(r - c) <= 1 || Math.abs(r + c - 12) <= 1) {
                    int ring = Math.max(Math.abs(r - 6), Math.abs(c - 6));
                    // Integer division grows the column every two rings. Rings 6 and 5 give top
                    // layer 0, one cube; ring 0 at the centre gives layer 3, four cubes, which is
                    // why the grid has 4 layers.
                    box(a, 0, (6 - ring) / 2, r, r, c, c);
                }
            }
        }
        return a;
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
