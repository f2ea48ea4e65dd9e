package ru.tallefen.boxpairsglob.levels.levelpack27;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A magic box: a hollow gift box with an overhanging lid, a ribbon cross and a bow on top.
 */
public class LevelMagicBox27_3 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 48000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP27MagicBox;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The box is 7 by 7 with a full floor in layer 0 and walls in layers 1 to 3; the 9 by 9
     * lid in layer 4 overhangs it by one cube, and the ribbon and bow sit above.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 9, 9);
        // The box starts at row and column 1 so that the 9-wide lid, columns 0 to 8, overhangs it
        // by one cube on every side.
        box(a, 0, 0, 1, 7, 1, 7);         // floor
        box(a, 1, 3, 1, 1, 1, 7);         // walls
        box(a, 1, 3, 7, 7, 1, 7);
        box(a, 1, 3, 1, 7, 1, 1);
        box(a, 1, 3, 1, 7, 7, 7);
        box(a, 4, 4, 0, 8, 0, 8);         // lid
        box(a, 5, 5, 4, 4, 0, 8);         // ribbon
        box(a, 5, 5, 0, 8, 4, 4);
        box(a, 6, 6, 4, 4, 3, 5);         // bow
        // Column 4 stays empty in layer 7, so the bow ends in two loops on either side of the
        // ribbon's centre line.
        a[7][4][3] = 1;
        a[7][4][5] = 1;
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp27;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack27_3";
    }
}
