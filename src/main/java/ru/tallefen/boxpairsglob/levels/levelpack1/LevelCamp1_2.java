/*
 * Builds the fortified camp on a 12 by 12 grid of four layers the first time getLayersOfLevel is
 * called, and keeps it for later calls. isCube sorts each cell by whether it lies on the border,
 * in the gate or on a corner, and by its doubled distances to the centre lines.
 */
package ru.tallefen.boxpairsglob.levels.levelpack1;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A fortified camp: a palisade with a gate, pointed stakes and four corner watchtowers, and the
 * commander's pyramid tent in the middle (136 cubes).
 */
public class LevelCamp1_2 extends Level {

    private static final int SIZE = 12;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 6000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP1Two;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[4][SIZE][SIZE];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    private boolean isCube(int layer, int row, int col) {
        int last = SIZE - 1;
        // The outer ring of the grid, 44 cells.
        boolean wall = row == 0 || row == last || col == 0 || col == last;
        boolean gate = row == last && (col == 5 || col == 6);
        boolean corner = (row == 0 || row == last) && (col == 0 || col == last);
        // dr and dc are odd, 1 to 11, because the centre lies between cells 5 and 6.
        int dr = Math.abs(2 * row - last);
        int dc = Math.abs(2 * col - last);
        switch (layer) {
            case 0:
                // The palisade without the gate, 42 cubes, plus the tent's 4 by 4 base at rows and
                // columns 4 to 7.
                return (wall && !gate) || (dr <= 3 && dc <= 3);
            case 1:
                return (wall && !gate) || (dr <= 1 && dc <= 1);
            // The division runs before the modulo: row 0, column 1 gives (11 + 9) / 2 = 10, a
            // stake; column 2 gives 9, a gap; columns 5 and 6 both give 6, the middle pair.
            case 2:
                // every other pair of stakes rises one cube more; over the gate they form a lintel
                return wall && (corner || (dr + dc) / 2 % 2 == 0);
            default:
                // The top layer holds only the four watchtower cubes.
                return corner;
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp1;
    }

    @Override
    public float getInitialCameraRadius() {
        return 33;
    }

    @Override
    public String getPictureName() {
        return "levelpack1_2";
    }
}
