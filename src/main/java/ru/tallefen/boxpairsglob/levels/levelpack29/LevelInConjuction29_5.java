package ru.tallefen.boxpairsglob.levels.levelpack29;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Two rings in conjunction: an upright ring linked through a ring lying flat on the ground.
 */
public class LevelInConjuction29_5 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 95000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP29InConjuction;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The upright ring, two cubes thick, stands in rows 2 and 3 around layer 3.5, column 3.5;
     * the flat ring lies in layer 0 around row 2.5, column 7. Where the flat ring meets the foot of the upright one it
     * steps up into layer 1, inside the upright ring, so the two are linked.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 6, 11);
        for (int k = 0; k < 8; k++) {
            for (int c = 0; c < 11; c++) {
                double d = Math.hypot(k - 3.5, c - 3.5);
                // In layer 0 these bounds keep columns 2 to 5, at 3.54 and 3.81 from the centre;
                // column 1, at 4.30, falls outside.
                if (d >= 2.9 && d < 3.9)
                    box(a, k, k, 2, 3, c, c);     // upright ring
            }
        }
        // Must run after the upright ring, because it reads layer 0 to pick a layer. Only rows 2
        // and 3, columns 4 and 5 are raised: the flat ring reaches them at 3.04 and 2.06, and the
        // upright ring already fills them in layer 0.
        for (int r = 0; r < 6; r++) {
            for (int c = 0; c < 11; c++) {
                double d = Math.hypot(r - 2.5, c - 7);
                if (d >= 2 && d < 3.2)
                    a[a[0][r][c] == 1 ? 1 : 0][r][c] = 1;   // flat ring
            }
        }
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
        return "levelpack29_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
