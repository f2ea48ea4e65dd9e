package ru.tallefen.boxpairsglob.levels.levelpack11;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A triangle: a triangular prism four cubes deep, fifteen wide at the base and eight high, with a
 * triangular tunnel through it.
 */
public class LevelTriangle11_4 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 30000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP11Triangle;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Eight layers, four rows deep and 15 columns wide. The row is never tested, so all
            // four rows are alike.
            layersOfLevel = new Byte[8][4][15];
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
     * Layer k of the outer triangle runs from column k to 14 - k; the tunnel is a smaller triangle
     * from layer 1 to layer 4.
     */
    private static boolean isCube(int layer, int row, int col) {
        // Layer 0 spans columns 0 to 14 and layer 7 only column 7, the apex.
        boolean outer = col >= layer && col <= 14 - layer;
        // Layer 1 cuts columns 4 to 10 out of 1 to 13, which leaves three-cube walls. Layer 4 cuts
        // only column 7. Layer 0 stays solid under the tunnel.
        boolean tunnel = layer >= 1 && layer <= 4 && col >= layer + 3 && col <= 11 - layer;
        return outer && !tunnel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp11;
    }

    @Override
    public float getInitialCameraRadius() {
        return 37;
    }

    @Override
    public String getPictureName() {
        return "levelpack11_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
