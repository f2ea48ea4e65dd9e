package ru.tallefen.boxpairsglob.levels.levelpack23;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Two diode symbols wired in anti-parallel, each a raised triangle against a taller bar.
 */
public class LevelDiodes23_4 extends Level {
    /**
     * Height of the stack of cubes on each cell, seen from above: wires are one cube high,
     * the triangles two and the bars three.
     */
    private static final byte[][] HEIGHTS = {
            {0,0,0,2,2,0,0,0,3,0,0,0,0},
            {0,0,0,2,2,2,2,0,3,0,0,0,0},
            {1,1,1,2,2,2,2,3,3,1,1,1,1},
            {1,0,0,2,2,2,2,0,3,0,0,0,1},
            {1,0,0,2,2,0,0,0,3,0,0,0,1},
            {1,0,0,0,0,0,0,0,0,0,0,0,1},
            {1,0,0,0,3,0,0,0,2,2,0,0,1},
            {1,0,0,0,3,0,2,2,2,2,0,0,1},
            {1,1,1,1,3,3,2,2,2,2,1,1,1},
            {0,0,0,0,3,0,2,2,2,2,0,0,0},
            {0,0,0,0,3,0,0,0,2,2,0,0,0},
    };

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 30000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP23Diodes;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // each cell becomes a column of HEIGHTS[row][col] cubes standing on layer 0
            layersOfLevel = new Byte[3][HEIGHTS.length][HEIGHTS[0].length];
            for (int layer = 0; layer < layersOfLevel.length; layer++)
                for (int row = 0; row < HEIGHTS.length; row++)
                    for (int col = 0; col < HEIGHTS[0].length; col++)
                        layersOfLevel[layer][row][col] = (byte) (HEIGHTS[row][col] > layer ? 1 : 0);
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp23;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35;
    }

    @Override
    public String getPictureName() {
        return "levelpack23_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
