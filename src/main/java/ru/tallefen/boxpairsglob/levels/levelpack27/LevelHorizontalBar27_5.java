package ru.tallefen.boxpairsglob.levels.levelpack27;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A horizontal bar: a high bar between two A-frame posts, with a landing mat beneath.
 */
public class LevelHorizontalBar27_5 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 65000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP27HorizontalBar;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * Each post stands on an A-frame that narrows from seven cubes in layer 0 to one in
     * layer 3; the bar joins the post tops in layer 7.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 7, 13);
        // Runs exactly twice, for columns 1 and 11, leaving an empty column on each side of the
        // 13-wide grid.
        for (int c = 1; c <= 11; c += 10) {
            // Rows k to 6 - k give widths of 7, 5 and 3 in layers 0 to 2, all centred on row 3
            // where the post continues.
            for (int k = 0; k < 3; k++)
                box(a, k, k, k, 6 - k, c, c);   // A-frame
            box(a, 3, 7, 3, 3, c, c);           // post
        }
        // Columns 2 to 10 only; the post tops already fill columns 1 and 11 of layer 7, which
        // closes the bar.
        box(a, 7, 7, 3, 3, 2, 10);              // bar
        box(a, 0, 0, 2, 4, 4, 8);               // mat
        return a;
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
        return "levelpack27_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
