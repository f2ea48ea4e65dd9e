package ru.tallefen.boxpairsglob.levels.levelpack10;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Arches: a two-tier arcade two cubes thick, three wide round arches below and five small ones on
 * top of them.
 */
public class LevelArcs10_1 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 16000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP10Arcs;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[6][2][13];
            // Bounds come from the array, so the loops follow any change to the allocation. The
            // row count of 2 is the arcade's thickness.
            for (int layer = 0; layer < layersOfLevel.length; layer++) {
                for (int row = 0; row < layersOfLevel[0].length; row++) {
                    for (int col = 0; col < layersOfLevel[0][0].length; col++) {
                        layersOfLevel[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    /**
     * The arcade is the same in both rows; only the layer and the column matter.
     */
    private static boolean isCube(int layer, int row, int col) {
        // columns 0, 4, 8 and 12 are the piers of the big arches, columns 2, 6 and 10 their crowns
        int offset = col % 4;
        // Layers 0 and 1 hold only the piers at columns 0, 4, 8 and 12, two cubes high.
        if (layer < 2) {
            return offset == 0;
        }
        if (layer == 2) {
            // Layer 2 fills everything but the crowns, narrowing each opening to one cell.
            return offset != 2;
        }
        if (layer == 4) {
            // Odd columns plus both ends leave gaps at columns 2, 4, 6, 8 and 10, the five small
            // openings.
            return col % 2 == 1 || col == 0 || col == 12; // the small arches
        }
        // Layers 3 and 5 are solid courses: 16 + 20 + 26 + 16 + 26 = 104 cubes in all.
        return true;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp10;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35;
    }

    @Override
    public String getPictureName() {
        return "levelpack10_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
