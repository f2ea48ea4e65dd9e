package ru.tallefen.boxpairsglob.levels.levelpack3;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A rose seen from above: rounded whorls of petals rising to a bud, each whorl notched on the
 * opposite side to the one below so that the petals seem to wind in a spiral (188 cubes).
 */
public class LevelMask3_4 extends Level {

    private static final int SIZE = 10;
    /** Squared doubled radius of each whorl, from the open outer petals up to the bud. */
    private static final int[] WHORL = {100, 82, 40, 10, 2};

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 28000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP3Rose;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[WHORL.length][SIZE][SIZE];
            for (int layer = 0; layer < WHORL.length; layer++) {
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) {
                        // Doubled offsets keep the centre, 4.5, on whole numbers, so dr runs over
                        // odd values from -9 to 9. The corner gives 81 + 81 = 162, outside even
                        // the widest whorl of 100.
                        int dr = 2 * row - (SIZE - 1);
                        int dc = 2 * col - (SIZE - 1);
                        boolean cube = dr * dr + dc * dc <= WHORL[layer]
                                && !isNotch(layer, row, col);
                        layers[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    /**
     * Each notch has a twin turned half a turn about the centre, so only the upper half is
     * described: the second whorl is cut at its top right, the third at its top left.
     */
    private boolean isNotch(int layer, int row, int col) {
        // Rows 5 to 9 map to rows 4 to 0 and their columns reverse, a half turn about the centre;
        // row 8, column 2 is read as row 1, column 7.
        int r = row < SIZE / 2 ? row : SIZE - 1 - row;
        int c = row < SIZE / 2 ? col : SIZE - 1 - col;
        if (layer == 1) {
            // Inside the whorl of 82 this removes only columns 6 and 7 of row 1, since columns 8
            // and 9 already lie outside it.
            return r == 1 && c >= 6;
        }
        if (layer == 2) {
            // Removes (2, 3) and (3, 2); (4, 1) lies outside the whorl of 40 anyway.
            return r >= 2 && r + c == 5;
        }
        return false;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp3;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack3_4";
    }
}
