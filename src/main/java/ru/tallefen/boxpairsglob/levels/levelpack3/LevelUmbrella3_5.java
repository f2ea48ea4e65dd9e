package ru.tallefen.boxpairsglob.levels.levelpack3;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * An open umbrella standing on its crook handle: a thin shaft and a round canopy with a scalloped
 * rim, rising in two steps to the tip (132 cubes).
 */
public class LevelUmbrella3_5 extends Level {

    private static final int SIZE = 11;
    private static final int MID = SIZE / 2;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 32000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP3Umbrella;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Eight layers on an 11 by 11 floor, so the canopy fits around MID, reaching 5 cells
            // out.
            layers = new Byte[8][SIZE][SIZE];
            for (int layer = 0; layer < 8; layer++) {
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    private boolean isCube(int layer, int row, int col) {
        int dr = row - MID;
        int dc = col - MID;
        int dist2 = dr * dr + dc * dc;
        boolean shaft = dr == 0 && dc == 0;
        // the crook: out along the floor and up again two layers, in the row of the shaft
        boolean crook = dr == 0 && (dc == 2 ? layer <= 2 : dc == 1 && layer == 0);
        switch (layer) {
            case 5: // the rim, with a notch between every two ribs
                // The diagonal (3, 3) gives 18, inside 26 but above 16, so those four cells are
                // cut. (2, 2) gives 8 and stays. That leaves 85 of 89 cells.
                return dist2 <= 26 && !(dist2 > 16 && Math.abs(dr) == Math.abs(dc));
            case 6:
                // 37 cells. The shaft's cell lies inside both discs, so it needs no separate test
                // in layers 5 and 6.
                return dist2 <= 10;
            default: // the shaft runs through every layer up to the tip
                // Layer 7, above the canopy, also falls here and holds only the shaft cell.
                return shaft || crook;
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp3;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35;
    }

    @Override
    public String getPictureName() {
        return "levelpack3_5";
    }
}
