package ru.tallefen.boxpairsglob.levels.levelpack7;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A space rocket standing on four fins: a round 4 by 4 body eight layers high with a pointed nose.
 */
public class LevelSpaceRocket7_4 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 18000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP7Rocket;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Layers 0 to 7 hold the fins and body, layer 8 the nose; 124 cubes.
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
     * Works with doubled distances from the grid centre (odd numbers 1 to 7), so the figure has four
     * mirror images and its cube count is a multiple of four.
     */
    private static boolean isCube(int layer, int row, int col) {
        int dr = Math.abs(2 * row - 7);
        int dc = Math.abs(2 * col - 7);
        if (layer == 8) {
            return dr == 1 && dc == 1; // nose
        }
        // the fins run along the two middle rows and columns and get shorter going up
        boolean fin = (dr == 1 || dc == 1) && Math.max(dr, dc) <= 7 - 2 * layer;
        // At most 10 leaves the 4 by 4 without its corners, 12 cubes a layer; layer 0 has none, so
        // the rocket stands on its 28 fin cubes alone.
        boolean body = layer > 0 && dr * dr + dc * dc <= 10;
        return fin || body;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp7;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack7_4";
    }
}
