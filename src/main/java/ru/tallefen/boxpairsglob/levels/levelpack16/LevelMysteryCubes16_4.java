package ru.tallefen.boxpairsglob.levels.levelpack16;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Four 3 by 3 by 3 cubes around a thin tower, each cube missing one cube somewhere, one of them
 * hidden inside.
 */
public class LevelMysteryCubes16_4 extends Level {

    private Byte[][][] layersOfLevel;

    /** The missing cell of each cube: the centre, the top middle, a top corner, a side middle. */
    private static final int[][] HOLES = {{1, 1, 1}, {2, 1, 1}, {2, 0, 0}, {1, 1, 0}};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // The cubes take the four corners of a 7 by 7 grid; HOLES gives the missing cell of
            // each as {layer, row, col} inside it. 4 times 26 cubes plus the 4-cube tower: 108.
            layersOfLevel = new Byte[4][7][7];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < 7; row++) {
                    for (int col = 0; col < 7; col++) {
                        // Rows and columns 4 to 6 shift to 0 to 2, so lr and lc are local to each
                        // corner cube. Row or column 3 stays 3 and is excluded below.
                        int lr = row > 3 ? row - 4 : row;
                        int lc = col > 3 ? col - 4 : col;
                        // The index adds 2 for the lower half and 1 for the right half. HOLES is
                        // therefore ordered top-left, top-right, bottom-left, bottom-right, and
                        // each entry needs values 0 to 2.
                        int[] hole = HOLES[(row > 3 ? 2 : 0) + (col > 3 ? 1 : 0)];
                        // Row 3 and column 3 form the gap between the cubes. Layer 3 holds only
                        // the tower top.
                        boolean inCube = layer < 3 && row != 3 && col != 3
                                && !(layer == hole[0] && lr == hole[1] && lc == hole[2]);
                        boolean tower = row == 3 && col == 3;
                        boolean cube = inCube || tower;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 16000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP16MysteryCubes;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp16;
    }

    @Override
    public float getInitialCameraRadius() {
        return 33f;
    }

    @Override
    public String getPictureName() {
        return "levelpack16_4";
    }
}
