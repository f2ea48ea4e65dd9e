/*
 * Computes a 7-layer by 6-row by 8-column grid on the first getLayersOfLevel call and caches it in
 * layersOfLevel. The layer index alone picks one of three rules: the full block with window
 * notches below layer 4, a footprint inset one cell on every side for layers 4 and 5, and a 2 by 2
 * tower on layer 6, for 220 cubes in all.
 */
package ru.tallefen.boxpairsglob.levels.levelpack7;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A block of flats: a four-storey 6 by 8 block with window notches, a set-back top floor and a
 * 2 by 2 roof tower.
 */
public class LevelBuilding7_1 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 10000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP7Building;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            int rows = 6, cols = 8;
            // The branches below cover layers 0 to 6, so the count of 7 here must change with
            // them.
            layersOfLevel = new Byte[7][rows][cols];
            for (int layer = 0; layer < layersOfLevel.length; layer++) {
                for (int row = 0; row < rows; row++) {
                    for (int col = 0; col < cols; col++) {
                        boolean cube;
                        if (layer < 4) {
                            // the main block; on layers 1 and 3 the facade gets window notches
                            boolean front = (row == 0 || row == rows - 1)
                                    && (col == 1 || col == 3 || col == 4 || col == 6);
                            boolean side = (col == 0 || col == cols - 1) && (row == 1 || row == 4);
                            // Notches appear only on layers 1 and 3 and cut whole outer cells, 12
                            // per layer, leaving the corners. For example, layer 1, row 0, column
                            // 3 becomes 0, and the layer keeps 36 of its 48 cells.
                            boolean window = (layer == 1 || layer == 3) && (front || side);
                            cube = !window;
                        } else if (layer < 6) {
                            // set-back top floors
                            cube = row >= 1 && row <= rows - 2 && col >= 1 && col <= cols - 2;
                        } else {
                            // stair tower on the roof
                            cube = row >= 2 && row <= 3 && col >= 3 && col <= 4;
                        }
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp7;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35;
    }

    @Override
    public String getPictureName() {
        return "levelpack7_1";
    }
}
