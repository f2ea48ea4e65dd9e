package ru.tallefen.boxpairsglob.levels.levelpack15;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A round column: a square plinth, a rounded base, a slender round shaft five layers high, a
 * rounded capital and a square slab on top.
 */
public class LevelRoundColoumn15_1 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 5000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP15RoundColoumn;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[9][6][6];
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
     * Uses doubled distances from the axis (odd numbers 1 to 5); d is four times the squared distance.
     */
    private static boolean isCube(int layer, int row, int col) {
        int dr = Math.abs(2 * row - 5);
        int dc = Math.abs(2 * col - 5);
        // With doubled offsets 1, 3 and 5, d is 2 at the four centre cells, then 10, 18, 26 and
        // 34, and 50 only at the four grid corners.
        int d = dr * dr + dc * dc;
        if (layer == 0 || layer == 8) {
            return true; // the plinth and the slab on top
        }
        if (layer == 1 || layer == 7) {
            // This drops only the corners, where d is 50, leaving 32 cubes.
            return d <= 34; // the base and the capital
        }
        // This covers layers 2 to 6: the central 4 by 4 square minus its corners (d 18), 12 cubes
        // per layer.
        return d <= 10; // the shaft, four cubes across
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp15;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack15_1";
    }
}
