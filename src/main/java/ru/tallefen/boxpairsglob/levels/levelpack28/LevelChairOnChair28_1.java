package ru.tallefen.boxpairsglob.levels.levelpack28;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A chair standing on the seat of a larger chair, turned to face the other way.
 */
public class LevelChairOnChair28_1 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 45000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP28ChairOnChair;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The lower chair has legs in layers 0 and 1, a 6 by 5 seat in layer 2 and its back along
     * row 0; the upper chair stands on that seat with legs in layers 3 and 4, a 5 by 5 seat in
     * layer 5 and its back along row 5.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 6, 5);
        for (int c = 0; c <= 4; c += 4) {
            box(a, 0, 1, 0, 0, c, c);     // legs of the lower chair
            box(a, 0, 1, 5, 5, c, c);
            // The upper legs start at row 1, not 0, because row 0 above the lower seat holds the
            // lower chair's back slats from layer 3 up.
            box(a, 3, 4, 1, 1, c, c);     // legs of the upper chair
            box(a, 3, 4, 5, 5, c, c);
            // Only the two corner posts fill layer 6 on row 5; the rail in layer 7 spans all five
            // columns across them. The backs sit on opposite rows, 0 and 5.
            a[6][5][c] = 1;               // back posts of the upper chair
        }
        box(a, 2, 2, 0, 5, 0, 4);         // lower seat
        // c takes 0, 2 and 4, giving three slats with gaps at columns 1 and 3.
        for (int c = 0; c <= 4; c += 2)
            box(a, 3, 5, 0, 0, c, c);     // back slats of the lower chair
        box(a, 6, 6, 0, 0, 0, 4);         // and their top rail
        box(a, 5, 5, 1, 5, 0, 4);         // upper seat
        box(a, 7, 7, 5, 5, 0, 4);         // top rail of the upper back
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp28;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack28_1";
    }
}
