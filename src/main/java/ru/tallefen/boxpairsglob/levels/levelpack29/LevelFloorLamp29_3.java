package ru.tallefen.boxpairsglob.levels.levelpack29;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A floor lamp: a round foot, a slim pole and a flared shade around the bulb.
 */
public class LevelFloorLamp29_3 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 70000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP29FloorLamp;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The foot is a disc in layer 0 and the pole a column up to the bulb in layer 6; the
     * shade is a ring in layer 5, a narrower ring in layer 6 and a closed top in layer 7.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 9, 9);
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                double d = Math.hypot(r - 4, c - 4);
                if (d <= 2.3)
                    a[0][r][c] = 1;               // foot
                // Cells at offset (2, 2), 2.83 from the centre, fall both in this ring and in the
                // one in layer 6; that is where the two rings touch.
                if (d > 2.6 && d <= 3.7)
                    a[5][r][c] = 1;               // lower rim of the shade
                // Cells within 1.8 of the centre stay out of this ring, so the bulb cell at the
                // centre stands apart from it.
                if (d > 1.8 && d <= 2.9)
                    a[6][r][c] = 1;
                if (d <= 2.3)
                    a[7][r][c] = 1;               // top of the shade
            }
        }
        // Covers layers 1 to 6 of the centre cell only, starting just above the foot and ending
        // under the closed top in layer 7.
        box(a, 1, 6, 4, 4, 4, 4);                 // pole and bulb
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp29;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack29_3";
    }
}
