package ru.tallefen.boxpairsglob.levels.levelpack9;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A mirror cube: a 5 by 5 cube cut into blocks of unequal size and height, and its reflection on
 * the other side of a thin mirror wall standing between them.
 */
public class LevelMirrorCube9_4 extends Level {

    /** Widths of the three block rows and of the three block columns; each adds up to 5. */
    private static final int[] ROW_WIDTH = {2, 1, 2};
    private static final int[] COL_WIDTH = {1, 2, 2};
    /** Height of each block, as in a scrambled mirror cube. */
    private static final int[][] HEIGHT = {{4, 5, 3}, {5, 3, 4}, {2, 4, 3}};
    /**
     * Also the number of layers, and one more than the tallest block, 5.
     */
    private static final int MIRROR_HEIGHT = 6;

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 24000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP9MirrirCube;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // columns 0-4 hold the cube, column 6 the mirror and columns 8-12 the reflection
            layersOfLevel = new Byte[MIRROR_HEIGHT][5][13];
            for (int layer = 0; layer < MIRROR_HEIGHT; layer++) {
                for (int row = 0; row < 5; row++) {
                    for (int col = 0; col < 13; col++) {
                        int height;
                        if (col == 6) {
                            height = MIRROR_HEIGHT;
                        } else if (col == 5 || col == 7) {
                            height = 0;
                        } else {
                            // The reflection mirrors columns only: column 8 reads cube column 4
                            // and column 12 reads column 0, with rows unchanged. Columns 5 and 7
                            // stay empty beside the mirror.
                            height = blockHeight(row, col < 5 ? col : 12 - col);
                        }
                        // A height of h fills layers 0 to h - 1.
                        layersOfLevel[layer][row][col] = (byte) (layer < height ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    /** Height of the block that covers the given cell of the 5 by 5 cube. */
    private static int blockHeight(int row, int col) {
        // For example, row 0, column 3 falls in row block 0 and column block 2, so its height is
        // 3.
        return HEIGHT[block(ROW_WIDTH, row)][block(COL_WIDTH, col)];
    }

    /**
     * Takes widths off the cell until the remainder lies inside one block. With COL_WIDTH, cell 3
     * minus 1 leaves 2, minus 2 leaves 0, so it is block 2. The cell must be below the widths'
     * sum, 5, or the loop runs past the end of the array and throws.
     */
    private static int block(int[] widths, int cell) {
        int i = 0;
        while (cell >= widths[i]) {
            cell -= widths[i++];
        }
        return i;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp9;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35;
    }

    @Override
    public String getPictureName() {
        return "levelpack9_4";
    }
}
