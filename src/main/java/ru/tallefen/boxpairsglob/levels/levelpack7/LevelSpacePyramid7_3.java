package ru.tallefen.boxpairsglob.levels.levelpack7;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A space pyramid: two stepped square pyramids joined at their 8 by 8 bases, one pointing up and
 * one hanging down to its 2 by 2 tip.
 */
public class LevelSpacePyramid7_3 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 15000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP7SpacePyramid;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // From the 2 by 2 tip at layer 0 through the full 8 by 8 base at layer 3 to the 2 by 2
            // tip at layer 6; 176 cubes.
            layersOfLevel = new Byte[7][8][8];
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
     * Layer k is a centred square of half-width 4 - |k - 3|, so the sides run 2, 4, 6, 8, 6, 4, 2.
     */
    private static boolean isCube(int layer, int row, int col) {
        // Layer 5 gives half 2, so |2 * row - 7| must be 1 or 3, rows 2 to 5. Any layer past 6
        // gives half 0 or less and stays empty.
        int half = 4 - Math.abs(layer - 3);
        // |2 * row - 7| is twice the distance of the cell centre from the middle of the grid
        return Math.abs(2 * row - 7) < 2 * half && Math.abs(2 * col - 7) < 2 * half;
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
        return "levelpack7_3";
    }
}
