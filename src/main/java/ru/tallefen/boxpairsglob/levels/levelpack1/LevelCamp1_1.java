package ru.tallefen.boxpairsglob.levels.levelpack1;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A camp: four ridge tents set like the blades of a pinwheel around a campfire on a stone hearth
 * (84 cubes).
 */
public class LevelCamp1_1 extends Level {

    private static final int SIZE = 12;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 5000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP1One;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Built once and cached; later calls return the same array.
            layers = new Byte[2][SIZE][SIZE];
            for (int layer = 0; layer < 2; layer++) {
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) {
                        boolean cube = isFire(layer, row, col);
                        // each tent is the first one turned by a quarter turn about the centre
                        int r = row;
                        int c = col;
                        // Stops at the first match. The fire is tested before the loop, so a
                        // hearth cell never checks the tents.
                        for (int turn = 0; turn < 4 && !cube; turn++) {
                            cube = isTent(layer, r, c);
                            // (r, c) becomes (c, 11 - r), a quarter turn about the centre of the
                            // grid; for example (0, 1) goes to (1, 11). Four turns bring a cell
                            // back to its start.
                            int t = r;
                            r = c;
                            c = SIZE - 1 - t;
                        }
                        layers[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    /** A tent four cubes long: three wide on the ground, the ridge one wide on top. */
    private boolean isTent(int layer, int row, int col) {
        // Rows 0 to 3 only. Each tent is 12 ground cubes plus a 4-cube ridge, 16 in all.
        if (row > 3) {
            return false;
        }
        return layer == 0 ? col >= 1 && col <= 3 : col == 2;
    }

    /** A 4 by 4 hearth of stones in the middle with the fire on top of it. */
    private boolean isFire(int layer, int row, int col) {
        boolean hearth = row >= 4 && row <= 7 && col >= 4 && col <= 7;
        boolean flame = (row == 5 || row == 6) && (col == 5 || col == 6);
        // 16 hearth stones and 4 flames, so the level holds 4 * 16 + 20 = 84 cubes.
        return layer == 0 ? hearth : flame;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp1;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32;
    }

    @Override
    public String getPictureName() {
        return "levelpack1_1";
    }
}
