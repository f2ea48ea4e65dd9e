package ru.tallefen.boxpairsglob.levels.levelpack13;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A big tree: spreading roots, a 2 by 2 trunk and a wide round crown of leaves.
 */
public class LevelBigTree13_1 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 22000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP13BigTree;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Nine layers over an even 8 by 8 grid, so the trunk axis lies between rows 3 and 4
            // and between columns 3 and 4.
            layersOfLevel = new Byte[9][8][8];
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
     * Uses doubled distances from the trunk axis (odd numbers 1 to 7). The crown is an ellipsoid
     * with radius 4.5 across and 2.8 upwards, centred on layer 5.5, so it fills the grid sideways.
     */
    private static boolean isCube(int layer, int row, int col) {
        int dr = Math.abs(2 * row - 7);
        int dc = Math.abs(2 * col - 7);
        // The trunk reaches layer 4, so it runs into the crown, which starts on layer 3.
        boolean trunk = dr == 1 && dc == 1 && layer <= 4;
        // Roots form a plus on layer 0, out to columns and rows 1 to 6. Edge cells (doubled
        // distance 7) stay empty.
        boolean roots = layer == 0 && (dr == 1 || dc == 1) && Math.max(dr, dc) <= 5;
        // Dividing by 4 turns the doubled distances back into cells. Example: corner cells give 98
        // / 81 > 1 and are never in the crown. On layer 2, up squared is 1.56, so the crown begins
        // on layer 3.
        double across = (dr * dr + dc * dc) / (4 * 4.5 * 4.5);
        double up = (layer - 5.5) / 2.8;
        return trunk || roots || across + up * up <= 1;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp13;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack13_1";
    }
}
