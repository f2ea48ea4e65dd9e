package ru.tallefen.boxpairsglob.levels.levelpack30;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A squared palace: a square curtain wall with a gate and corner towers around a square keep.
 */
public class LevelSquaredPalace30_1 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 65000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP30SquaredPalace;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The wall is the ring 6 cells out from the centre, two layers high with a gate in the
     * front; the corner towers are hollow 3 by 3 squares with corner battlements, and the keep
     * is a hollow 5 by 5 square under a stepped roof.
     */
    private Byte[][][] build() {
        // 15 by 15 because the corner towers reach one cell past the wall, out to rows and columns
        // 0 and 14.
        Byte[][][] a = empty(7, 15, 15);
        for (int r = 0; r < 15; r++) {
            for (int c = 0; c < 15; c++) {
                // Chebyshev distance from the centre (7, 7), so cells with equal ring values form
                // square outlines.
                int ring = Math.max(Math.abs(r - 7), Math.abs(c - 7));
                if (ring == 6)
                    box(a, 0, 1, r, r, c, c);     // curtain wall
                if (ring == 2)
                    box(a, 0, 3, r, r, c, c);     // keep walls
            }
        }
        // Row 13 is the front of the wall (ring 6). The gate is 3 wide and clears both wall
        // layers.
        clear(a, 0, 1, 13, 13, 6, 8);             // gate
        // r and c take only 1 and 13, the corners of the wall.
        for (int r = 1; r <= 13; r += 12) {
            for (int c = 1; c <= 13; c += 12) {
                box(a, 0, 2, r - 1, r + 1, c - 1, c + 1);   // corner tower
                // Hollowing the tower also empties the wall's own corner cell in layers 0 and 1.
                a[0][r][c] = 0;
                a[1][r][c] = 0;
                a[2][r][c] = 0;
                for (int dr = -1; dr <= 1; dr += 2)
                    for (int dc = -1; dc <= 1; dc += 2)
                        a[3][r + dr][c + dc] = 1;   // battlements
            }
        }
        // Row 9 is the keep's front wall, on the same side as the gate.
        a[0][9][7] = 0;                           // door of the keep
        box(a, 4, 4, 5, 9, 5, 9);                 // keep roof
        box(a, 5, 5, 6, 8, 6, 8);
        a[6][7][7] = 1;
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp30;
    }

    @Override
    public float getInitialCameraRadius() {
        return 42;
    }

    @Override
    public String getPictureName() {
        return "levelpack30_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
