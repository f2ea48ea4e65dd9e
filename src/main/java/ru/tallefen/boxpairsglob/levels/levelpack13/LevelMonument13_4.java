package ru.tallefen.boxpairsglob.levels.levelpack13;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A monument: an obelisk on a square pedestal that stands on two steps, with a lamp at each corner
 * of the upper step.
 */
public class LevelMonument13_4 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 36000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP13Monument;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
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
     * Uses doubled distances from the axis (odd numbers 1 to 7), so every layer is a centred square.
     */
    private static boolean isCube(int layer, int row, int col) {
        // Row 0 gives 7 and row 3 gives 1. So size <= 5 keeps rows 1 to 6 (6 by 6), size <= 3
        // keeps rows 2 to 5, and size == 1 keeps rows 3 and 4.
        int size = Math.max(Math.abs(2 * row - 7), Math.abs(2 * col - 7));
        switch (layer) {
            case 0:
                return true; // lower step, 8 by 8
            case 1:
                return size <= 5; // upper step
            // The lamps sit where row and column are each 1 or 6, the corners of the 6 by 6 upper
            // step.
            case 2:
                // the pedestal and the four lamps
                return size <= 3 || Math.abs(2 * row - 7) == 5 && Math.abs(2 * col - 7) == 5;
            case 3:
                return size <= 3;
            // This covers layers 4 to 8, so the obelisk is five layers of 2 by 2. Its height
            // follows the 9 layers allocated in getLayersOfLevel.
            default:
                return size == 1; // the obelisk
        }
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
        return "levelpack13_4";
    }
}
