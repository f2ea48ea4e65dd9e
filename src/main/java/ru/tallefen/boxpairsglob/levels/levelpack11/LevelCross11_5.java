package ru.tallefen.boxpairsglob.levels.levelpack11;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A stepped cross: a plus sign with arms two cubes wide that shorten by one cube a side on each
 * layer, round a centre that rises into a short tower.
 */
public class LevelCross11_5 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 35000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP11Cross;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Seven layers over an even 12 by 12 grid, so the centre falls between rows 5 and 6
            // and between columns 5 and 6.
            layersOfLevel = new Byte[7][12][12];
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
     * Uses doubled distances from the grid centre (odd numbers 1 to 11).
     */
    private static boolean isCube(int layer, int row, int col) {
        // 2 * row - 11 keeps the half-cell centre in integers: rows 5 and 6 give 1 and rows 0 and
        // 11 give 11.
        int dr = Math.abs(2 * row - 11);
        int dc = Math.abs(2 * col - 11);
        // Shrinks by 2 (one cube) per layer: 11 on layer 0 reaches the grid edge, 1 on layer 5 and
        // -1 on layer 6.
        int reach = 11 - 2 * layer;
        // The last term keeps the 2 by 2 centre even on layer 6, where reach is negative and no
        // arm is left.
        return dr == 1 && dc <= reach || dc == 1 && dr <= reach || dr == 1 && dc == 1;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp11;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack11_5";
    }
}
