package ru.tallefen.boxpairsglob.levels.levelpack30;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A mushroom house: a big mushroom with a door in its stem, and a small mushroom at each corner.
 */
public class LevelHouseMushrooms30_3 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 85000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP30HouseMushrooms;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The big stem is a disc of radius 2.3 in layers 0 to 3 with a door and two windows cut
     * into it;
     * the cap widens to radius 4.6 in layer 4 and rounds off up to layer 7. Each small
     * mushroom has a one-cube stem, a cross-shaped cap and a knob.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 13, 13);
        // Index i fills layer 4 + i, so these four radii cover exactly layers 4 to 7 of the 8.
        double[] cap = {4.6, 3.6, 2.3, 1};
        for (int r = 0; r < 13; r++) {
            for (int c = 0; c < 13; c++) {
                double d = Math.hypot(r - 6, c - 6);
                // 2.3 takes the offsets (1, 2), about 2.24 out, but not (2, 2), about 2.83 out: 21
                // cells per layer.
                if (d <= 2.3)
                    box(a, 0, 3, r, r, c, c);     // stem
                for (int i = 0; i < cap.length; i++)
                    if (d <= cap[i])
                        a[4 + i][r][c] = 1;       // cap
            }
        }
        // The cuts come after the stem is filled, and the cap loop only writes layers 4 and up, so
        // they stay open. Row 8 and columns 4 and 8 are 2 from the centre, on the stem's edge.
        clear(a, 0, 1, 8, 8, 6, 6);               // door
        a[2][6][4] = 0;                           // windows
        a[2][6][8] = 0;
        // r and c take only 1 and 11. These corners lie about 7.07 from the centre, beyond the 4.6
        // cap, and r ± 1, c ± 1 stay inside 0 to 12.
        for (int r = 1; r <= 11; r += 10) {
            for (int c = 1; c <= 11; c += 10) {
                a[0][r][c] = 1;
                box(a, 1, 1, r - 1, r + 1, c, c);
                box(a, 1, 1, r, r, c - 1, c + 1);
                a[2][r][c] = 1;
            }
        }
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp30;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40;
    }

    @Override
    public String getPictureName() {
        return "levelpack30_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
