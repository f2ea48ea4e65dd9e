package ru.tallefen.boxpairsglob.levels.levelpack24;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * An integrated circuit chip: a flat body with a row of pins along each long side.
 */
public class LevelIntegralCircuit24_1 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP24IntegralCircuit;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The body covers rows 2 to 6 and all 11 columns in layers 0 and 1, with a notch in the
     * top at the pin-1 end; five pins stick out two rows on either side.
     */
    private Byte[][][] build() {
        // Two layers, nine rows, eleven columns. The pins use rows 0 to 1 and 7 to 8, and the body
        // uses rows 2 to 6.
        Byte[][][] a = empty(2, 9, 11);
        box(a, 0, 1, 2, 6, 0, 10);        // body
        // The notch is cut after the body box; placed before it, these cells would be filled
        // again. Row 4 is the middle of the body's five rows.
        a[1][4][0] = 0;                   // notch marking the pin-1 end
        a[1][4][1] = 0;
        // c = 1, 3, 5, 7, 9 gives five pins per side, with one empty column between neighbours.
        for (int c = 1; c <= 9; c += 2) {
            box(a, 0, 0, 0, 1, c, c);     // pins on one side
            box(a, 0, 0, 7, 8, c, c);     // and on the other
        }
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp24;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack24_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
