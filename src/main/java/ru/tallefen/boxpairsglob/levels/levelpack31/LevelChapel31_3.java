package ru.tallefen.boxpairsglob.levels.levelpack31;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A chapel: a gabled nave with a door and side windows, and a bell tower topped by a cross.
 */
public class LevelChapel31_3 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 110000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP31Chapel;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The nave fills columns 0 to 8 with walls in layers 0 to 2 and a gabled roof in layers 3
     * to 5; the tower fills columns 9 to 11, with its open belfry in layer 4 and the cross in
     * layers 6 and 7.
     */
    private Byte[][][] build() {
        // 5 rows by 12 columns: the nave takes columns 0 to 8 and the tower columns 9 to 11.
        Byte[][][] a = empty(8, 5, 12);
        box(a, 0, 2, 0, 0, 0, 8);         // nave walls
        box(a, 0, 2, 4, 4, 0, 8);
        box(a, 0, 2, 0, 4, 0, 0);
        box(a, 0, 2, 0, 4, 8, 8);
        // The door is in the end wall at column 0, away from the tower. It is cut after the walls
        // are filled.
        clear(a, 0, 1, 2, 2, 0, 0);       // door
        for (int c = 3; c <= 5; c += 2) {
            a[1][0][c] = 0;               // side windows
            a[1][4][c] = 0;
        }
        for (int k = 3; k <= 5; k++) {
            // Layer 3 writes rows 0 and 4, layer 4 rows 1 and 3, and layer 5 row 2 twice, which
            // forms the ridge.
            box(a, k, k, k - 3, k - 3, 0, 8);     // roof slopes, meeting at the ridge
            box(a, k, k, 7 - k, 7 - k, 0, 8);
            // The gable rows narrow with the slopes, 5, 3 and then 1 cell wide, so the ends stay
            // closed.
            box(a, k, k, k - 3, 7 - k, 0, 0);     // gable ends
            box(a, k, k, k - 3, 7 - k, 8, 8);
        }
        box(a, 0, 3, 1, 3, 9, 11);        // tower
        // Hollows the tower's middle cell through layers 0 to 3. The belfry layer 4 is open, and
        // the roof in layer 5 closes it.
        clear(a, 0, 3, 2, 2, 10, 10);
        for (int r = 1; r <= 3; r += 2)
            for (int c = 9; c <= 11; c += 2)
                a[4][r][c] = 1;           // belfry posts
        box(a, 5, 5, 1, 3, 9, 11);        // tower roof
        box(a, 6, 6, 2, 2, 9, 11);        // cross
        a[7][2][10] = 1;
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp31;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack31_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
