package ru.tallefen.boxpairsglob.levels.levelpack28;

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
        // Runs for columns 1 and 11 only; each end gets its own rail, a low post and a high post.
        for (int c = 1; c <= 11; c += 10) {
            // The rail covers all 9 rows, so both posts at that end stand on it.
            box(a, 0, 0, 0, 8, c, c);     // base rail
            box(a, 1, 2, 2, 2, c, c);     // low post
            box(a, 1, 6, 6, 6, c, c);     // high post
        }
        // Each bar lies one layer above its post tops, at layer 3 and layer 7. Both bars include
        // columns 1 and 11, so their end cubes cap the posts.
        box(a, 3, 3, 2, 2, 1, 11);        // low bar
        box(a, 7, 7, 6, 6, 1, 11);        // high bar
        return a;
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
