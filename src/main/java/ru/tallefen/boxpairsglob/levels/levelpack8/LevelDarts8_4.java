package ru.tallefen.boxpairsglob.levels.levelpack8;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A dart board lying on its back: a round board with raised rings and bull, and four darts stuck
 * in it, each with a flight at the top.
 */
public class LevelDarts8_4 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP8Darts;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Four layers of 12 by 12: the board on layer 0, the rings on 1, the bull on 2 and the
            // flights only on 3.
            layersOfLevel = new Byte[4][12][12];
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
     * d is four times the squared distance of the cell centre from the middle of the board.
     */
    private static boolean isCube(int layer, int row, int col) {
        // The darts are checked before the board, so a shaft cell is a cube on layers 1 to 3 even
        // where layer 1 has a gap between rings. Each DARTS entry is shaft row, shaft column,
        // flight row, flight column, and every flight sits next to its shaft.
        for (int[] dart : DARTS) {
            if (row == dart[0] && col == dart[1] && layer >= 1) {
                return true; // the shaft
            }
            if (row == dart[2] && col == dart[3] && layer == 3) {
                return true; // the flight
            }
        }
        // dr and dc are odd, 1 to 11; d is 2 at the four middle cells and 122 at rim cells such as
        // row 0, column 5.
        int dr = Math.abs(2 * row - 11);
        int dc = Math.abs(2 * col - 11);
        int d = dr * dr + dc * dc;
        switch (layer) {
            case 0:
                return d <= 122;
            case 1:
                // && binds tighter than ||, so the last two tests form one range. The bull is d of
                // 2, one ring is 26 to 50 and the outer ring is 82 to 122.
                return d <= 2 || (d >= 26 && d <= 50) || d >= 82 && d <= 122;
            case 2:
                return d <= 2; // the bull
            default:
                return false;
        }
    }

    /** Shaft cell and flight cell of each dart; each dart is the previous one turned by 90 degrees. */
    private static final int[][] DARTS = {{2, 4, 2, 3}, {4, 9, 3, 9}, {9, 7, 9, 8}, {7, 2, 8, 2}};

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp8;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack8_4";
    }
}
