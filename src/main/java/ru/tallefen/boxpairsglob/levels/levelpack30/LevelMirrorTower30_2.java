package ru.tallefen.boxpairsglob.levels.levelpack30;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A mirror tower: a narrow shaft whose flared crown repeats its stepped base upside down.
 */
public class LevelMirrorTower30_2 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 75000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP30MirrorTower;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * Layer k is a solid square of half-size HALF[k] around the centre; the list reads the
     * same from either end, so the top half mirrors the bottom half.
     */
    private static final int[] HALF = {3, 2, 1, 1, 1, 1, 2, 3};

    private Byte[][][] build() {
        // The layer count comes from HALF. Every entry must stay at most 3 so that 3 ± HALF[k]
        // stays inside the 7 by 7 grid. The layers hold 49, 25, 9, 9, 9, 9, 25 and 49 cubes.
        Byte[][][] a = empty(HALF.length, 7, 7);
        for (int k = 0; k < HALF.length; k++)
            box(a, k, k, 3 - HALF[k], 3 + HALF[k], 3 - HALF[k], 3 + HALF[k]);
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp30;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack30_2";
    }
}
