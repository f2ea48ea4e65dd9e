package ru.tallefen.boxpairsglob.levels.levelpack2;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.utils.labirint.Maze;

/**
 * A labyrinth on a paved floor: a random maze with walls two cubes high standing on a floor
 * layer with a pit at its centre. The maze is drawn once per instance and kept.
 */
public class LevelLabirintum2_3 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 18000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP2Three;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built once per instance, so later calls return the same maze and not a new random one.
        if (layers == null) {
            // 7 by 7 cells give a 15 by 15 matrix, 11 by 11 once the border is cut away
            Maze maze = new Maze(7, 7);
            maze.createField();
            Byte[][] flat = maze.getSubMatrix(maze.getMatrix());
            layers = build(flat);
        }
        return layers;
    }

    /**
     * Every maze of this size has the same number of wall cells, 72, as its carving always opens
     * one wall fewer than it has cells. The floor is full but for a pit at the centre, which is
     * always a path cell: 120 + 2 * 72 = 264 cubes.
     */
    private Byte[][][] build(Byte[][] flat) {
        // The row count is used for both sides, so flat must be square. A longer row is cut off,
        // and a shorter one throws ArrayIndexOutOfBoundsException.
        int size = flat.length;
        int centre = size / 2;
        Byte[][][] result = new Byte[3][size][size];
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < size; col++) {
                // The null check comes first because unboxing a null Byte in == 1 would throw. A
                // null cell counts as open path, like 0.
                byte wall = (byte) (flat[row][col] != null && flat[row][col] == 1 ? 1 : 0);
                // The floor takes every cell but the centre: 11 x 11 - 1 = 120 cubes.
                result[0][row][col] = (byte) (row == centre && col == centre ? 0 : 1);
                // Walls repeat on layers 1 and 2 to stand two cubes high.
                result[1][row][col] = wall;
                result[2][row][col] = wall;
            }
        }
        return result;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp2;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32;
    }

    @Override
    public String getPictureName() {
        return "levelpack2_3";
    }
}
