/*
 * Builds an 8-layer, 6 by 6 armchair layout on first request by testing each cell against
 * per-layer rules, then keeps it.
 */
package ru.tallefen.boxpairsglob.levels.levelpack22;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * An armchair: four legs, a square seat, a high back and two armrests.
 */
public class LevelChair22_1 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Lazy build: the array is filled on the first call, and later calls return that same
        // array.
        if (layersOfLevel == null) {
            // On a 6 by 6 grid: legs 4 x 3, seat 36, back 6 x 4 on row 0, two armrest posts and
            // two 5-cube armrests: 84 cubes.
            layersOfLevel = new Byte[8][6][6];
            for (int layer = 0; layer < 8; layer++) {
                for (int row = 0; row < 6; row++) {
                    for (int col = 0; col < 6; col++) {
                        boolean side = col == 0 || col == 5;
                        boolean on;
                        // The order of these tests matters. On every layer above the seat, row 0
                        // is claimed by the back before the armrest tests run, so the armrests
                        // fill only rows 1-5. Trace for layer 5, row 3, column 0: it is not a leg
                        // layer or the seat, the row is not 0 and the layer is not 4, so layer 5
                        // with column 0 gives a cube. At layer 6 the same cell is empty.
                        if (layer < 3) on = (row == 0 || row == 5) && side;
                        else if (layer == 3) on = true;
                        else if (row == 0) on = true;
                        else if (layer == 4) on = row == 5 && side;
                        else on = layer == 5 && side;
                        layersOfLevel[layer][row][col] = (byte) (on ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 55000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP22Chair;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp22;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34f;
    }

    @Override
    public String getPictureName() {
        return "levelpack22_1";
    }
}
