package ru.tallefen.boxpairsglob.levels.levelpack17;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A lattice of squares like squared paper: walls on every third row and column, with posts where
 * they cross.
 */
public class LevelSquared17_2 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Lines on rows and columns 0, 3, 6 and 9 of a 10 by 10 grid, two layers high, and
            // a third cube on each of the 16 crossings: 144 cubes.
            layersOfLevel = new Byte[3][10][10];
            for (int layer = 0; layer < 3; layer++) {
                for (int row = 0; row < 10; row++) {
                    for (int col = 0; col < 10; col++) {
                        // With 10 cells, rows and columns 0, 3, 6 and 9 close the lattice on both
                        // edges. Another grid size would need a length of 3k + 1 to keep the outer
                        // walls.
                        boolean rowLine = row % 3 == 0;
                        boolean colLine = col % 3 == 0;
                        // Layers 0 and 1 take every line cell, 40 + 40 - 16 = 64 each. Layer 2
                        // takes only the crossings.
                        boolean cube = layer < 2 ? rowLine || colLine : rowLine && colLine;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 17000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP17Squared;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp17;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34f;
    }

    @Override
    public String getPictureName() {
        return "levelpack17_2";
    }
}
