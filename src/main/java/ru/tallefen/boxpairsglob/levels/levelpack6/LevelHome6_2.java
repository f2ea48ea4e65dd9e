package ru.tallefen.boxpairsglob.levels.levelpack6;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A house: walls with a door and windows, a ceiling whose eaves reach past the walls, a gable
 * roof with its ridge along the length of the house, and a chimney (216 cubes).
 */
public class LevelHome6_2 extends Level {

    private static final int LAYERS = 8;
    private static final int ROWS = 8;
    private static final int COLS = 10;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 100000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP6Home;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[LAYERS][ROWS][COLS];
            for (int layer = 0; layer < LAYERS; layer++) {
                for (int row = 0; row < ROWS; row++) {
                    for (int col = 0; col < COLS; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    private boolean isCube(int layer, int row, int col) {
        // Row 2 is part of the layer 5 slope, so the chimney sits on the roof there and rises
        // through layers 6 and 7.
        boolean chimney = row == 2 && col == 7;
        if (layer <= 2) {
            // the walls stand one cell in from the edge; the front wall is row 6
            boolean inside = row >= 1 && row <= ROWS - 2 && col >= 1 && col <= COLS - 2;
            boolean wall = inside && (row == 1 || row == ROWS - 2 || col == 1 || col == COLS - 2);
            // Layers 0 and 1 only, so the wall closes over the door at layer 2.
            boolean door = layer <= 1 && row == ROWS - 2 && (col == 4 || col == 5);
            // Two windows in each long wall, rows 1 and 6, and one in each end wall at row 3, all
            // on layer 1.
            boolean window = layer == 1 && ((row == 1 || row == ROWS - 2) && (col == 2 || col == 7)
                    || row == 3 && (col == 1 || col == COLS - 2));
            return wall && !door && !window;
        }
        if (layer == 3) {
            // All 80 cells; the ring outside the walls is the overhang the roof rests on.
            return true;                                  // the ceiling and the eaves
        }
        if (layer == LAYERS - 1) {
            return chimney;
        }
        // each roof layer is one row narrower on both sides than the one below it
        int step = layer - 3;
        // step 1 to 3 moves the slopes in from rows 1 and 6 to rows 3 and 4, where they meet as
        // the ridge.
        boolean slope = row == step || row == ROWS - 1 - step;
        // The gables close the ends at columns 0 and 9, flush with the eaves; at layer 6 no row
        // lies between the slopes, so none is left.
        boolean gable = (col == 0 || col == COLS - 1) && row > step && row < ROWS - 1 - step;
        return slope || gable || (layer == 6 && chimney);
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp6;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack6_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
