package ru.tallefen.boxpairsglob.levels.levelpack19;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Three houses standing upside down, each balanced on the ridge of its gable roof.
 */
public class LevelInvertedHouses19_1 extends Level {

    private Byte[][][] layersOfLevel;

    /**
     * A house at (r, c) takes rows r to r + 2 and columns c to c + 4. It fits the 7 by 11 grid
     * only for r ≤ 4 and c ≤ 6. The three given do not touch, so no cell is shared.
     */
    private static final int[][] HOUSES = {{0, 0}, {0, 6}, {4, 3}};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // HOUSES holds the first row and column of each 3 by 5 house. The roof widens from
            // the ridge (1, 3, then 5 columns) and the body above it is 3 layers of 5: 72 cubes
            // per house, 216 in all.
            layersOfLevel = new Byte[6][7][11];
            for (int layer = 0; layer < 6; layer++) {
                for (int row = 0; row < 7; row++) {
                    for (int col = 0; col < 11; col++) {
                        boolean on = false;
                        for (int[] h : HOUSES) {
                            int i = row - h[0];
                            int j = col - h[1];
                            // Math.min caps the half-width at 2. Layer 0 keeps only the ridge
                            // column j = 2, layer 1 columns 1 to 3, and layer 2 and up all five.
                            // On layer 1 that is 3 x 3 = 9 cubes per house.
                            on |= i >= 0 && i < 3 && j >= 0 && j < 5
                                    && Math.abs(j - 2) <= Math.min(layer, 2);
                        }
                        layersOfLevel[layer][row][col] = (byte) (on ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 25000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP19InvertedHouses;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp19;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack19_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
