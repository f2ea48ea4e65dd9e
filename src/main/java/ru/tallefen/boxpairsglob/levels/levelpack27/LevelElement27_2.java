package ru.tallefen.boxpairsglob.levels.levelpack27;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A galvanic element: a round battery cell standing on end, with its terminal on top.
 */
public class LevelElement27_2 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 42000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP27Element;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The cell is a disc of radius 3.6 stacked over layers 0 to 4, a narrower shoulder in
     * layer 5 and a small terminal post in layers 6 and 7.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 8, 8);
        for (int r = 0; r < 8; r++) {
            for (int c = 0; c < 8; c++) {
                // Measuring from 3.5 centres the disc between the two middle cells of the 8-wide
                // grid, so it is symmetric. A corner cell lies 4.95 away and stays empty, while
                // cell (0, 3) at 3.54 is in.
                double d = Math.hypot(r - 3.5, c - 3.5);
                if (d <= 3.6)
                    box(a, 0, 4, r, r, c, c);     // body
                if (d <= 2.6)
                    a[5][r][c] = 1;               // shoulder
                // Only the four middle cells, each 0.71 from the centre, pass this test, so the
                // terminal is a 2 by 2 post; the next cells out are at 1.58.
                if (d <= 1)
                    box(a, 6, 7, r, r, c, c);     // terminal
            }
        }
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp27;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack27_2";
    }
}
