package ru.tallefen.boxpairsglob.levels.levelpack2;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A letter X: two diagonal bars three cubes wide on the ground, narrowing to one cube wide above
 * and rising to a peak where they cross.
 */
public class LevelX2_1 extends Level {

    private static final int SIZE = 12;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 10000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP2One;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // per layer: how far a cube may lie off a diagonal, and how far out from the centre
            int[] width = {1, 0, 0, 0};
            // reach is in the doubled units of dr and dc: 11 keeps the whole grid, 5 only rows and
            // columns 3-8, and 1 only the central 2 by 2.
            int[] reach = {11, 11, 5, 1};
            layers = new Byte[4][SIZE][SIZE];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) {
                        int dr = 2 * row - (SIZE - 1);
                        int dc = 2 * col - (SIZE - 1);
                        // row - col and row + col - 11 differ in parity, so at width 0 the
                        // diagonals share no cell. Width 1 makes three-cell bands that overlap in
                        // 4 cells. The layers hold 64, 24, 12 and 4 cubes.
                        boolean nearDiagonal = Math.abs(row - col) <= width[layer]
                                || Math.abs(row + col - (SIZE - 1)) <= width[layer];
                        boolean cube = nearDiagonal && Math.abs(dr) <= reach[layer]
                                && Math.abs(dc) <= reach[layer];
                        layers[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp2;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack2_1";
    }
}
