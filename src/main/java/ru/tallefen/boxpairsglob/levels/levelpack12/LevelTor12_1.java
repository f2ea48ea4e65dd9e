/*
 * Fills a grid of 4 layers and 10 by 10 cells with every cell whose centre falls inside a torus,
 * computing it on the first getLayersOfLevel call and keeping it in layersOfLevel; the other
 * overrides return fixed level settings.
 */
package ru.tallefen.boxpairsglob.levels.levelpack12;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A torus: a ring doughnut 10 cubes across and four layers thick.
 */
public class LevelTor12_1 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP12Tor;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[4][10][10];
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
     * Tests the cell centre against the torus with ring radius 3.8 and tube radius 1.7 round the
     * middle of the grid.
     */
    private static boolean isCube(int layer, int row, int col) {
        // Offsets of 4.5 and 1.5 put the centre between the middle cells, so the shape is
        // symmetric across rows, columns and layers.
        double x = col - 4.5;
        double y = row - 4.5;
        double z = layer - 1.5;
        double ring = 3.8 - Math.sqrt(x * x + y * y);
        // On the outer layers z squared is 2.25, so only cells within about 0.8 of the ring radius
        // pass, against about 1.6 on the middle layers; for example row 4, column 8 on layer 0
        // gives ring 0.26 and a sum of 2.32, a cube.
        return ring * ring + z * z <= 2.9;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp12;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack12_1";
    }
}
