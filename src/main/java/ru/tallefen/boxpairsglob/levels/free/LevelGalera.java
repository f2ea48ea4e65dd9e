package ru.tallefen.boxpairsglob.levels.free;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Free level: a galley, a long hull on a keel with oars dipping to the water on both sides, a
 * stern cabin and a mast carrying a square sail (148 cubes).
 */
public class LevelGalera extends Level {

    private static final int LAYERS = 6;
    private static final int ROWS = 6;
    private static final int COLS = 14;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 0;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.Galera;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Built once and cached; later calls return the same array.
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

    /** Rows run across the ship (0 and 5 are the water on either side), columns along it. */
    private boolean isCube(int layer, int row, int col) {
        boolean mid = row == 2 || row == 3;
        boolean hull = row >= 1 && row <= 4 && col >= 1 && col <= 12;
        boolean mast = mid && (col == 6 || col == 7);
        boolean cabin = mid && (col == 2 || col == 3);
        switch (layer) {
            case 0: // keel and four pairs of oars
                return (mid && col >= 2 && col <= 11)
                        || ((row == 0 || row == 5) && col % 2 == 1 && col >= 3 && col <= 9);
            case 1: // hull with a pointed bow and stern
                // Columns 0 and 13 lie outside the hull's columns 1 to 12, so bow and stern add
                // two cubes each: 48 + 4 = 52.
                return hull || (mid && (col == 0 || col == 13));
            case 2: // bulwark around the deck, the cabin and the foot of the mast
                // The hull's border alone gives 2 * 12 + 2 * 2 = 28 cubes, leaving the deck open;
                // the cabin and mast add 8.
                return (hull && (row == 1 || row == 4 || col == 1 || col == 12)) || cabin || mast;
            case 3:
                return cabin || mast;
            default: // the sail spreads sideways from the mast
                // Layers 4 and 5 both take columns 6 and 7 across all six rows, 12 cubes each,
                // wider than the hull.
                return col == 6 || col == 7;
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.free;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelgalera";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.4f;
    }
}
