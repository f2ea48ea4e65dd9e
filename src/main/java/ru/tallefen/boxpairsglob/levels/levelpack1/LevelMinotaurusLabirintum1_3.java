package ru.tallefen.boxpairsglob.levels.levelpack1;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.utils.labirint.Maze;

/**
 * The Minotaur's labyrinth: a random maze with walls two cubes high and guard posts on its
 * corners. The maze is drawn once per instance and kept.
 */
public class LevelMinotaurusLabirintum1_3 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 8000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP1Three;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built once and cached, so later calls return the same maze.
        if (layers == null) {
            // 8 by 8 cells give a 17 by 17 matrix, 13 by 13 once the border is cut away
            Maze maze = new Maze(8, 8);
            maze.createField();
            Byte[][] flat = maze.getSubMatrix(maze.getMatrix());
            layers = buildWalls(flat);
        }
        return layers;
    }

    /**
     * Every maze of this size opens the same number of walls (one fewer than its cells), so each
     * wall layer always holds 98 cubes: with the four corner posts that makes 200.
     */
    private Byte[][][] buildWalls(Byte[][] flat) {
        int size = flat.length;
        int last = size - 1;
        // flat must be square: its length sets both the row and the column count.
        Byte[][][] result = new Byte[3][size][size];
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < size; col++) {
                // Checking null first avoids unboxing a null Byte. A null or any value other than
                // 1 leaves the cell open.
                byte wall = (byte) (flat[row][col] != null && flat[row][col] == 1 ? 1 : 0);
                boolean corner = (row == 0 || row == last) && (col == 0 || col == last);
                // Layers 0 and 1 are identical, making the walls two cubes high.
                result[0][row][col] = wall;
                result[1][row][col] = wall;
                // Layer 2 holds only the four corner cells of the grid, whatever layers 0 and 1
                // hold beneath them.
                result[2][row][col] = (byte) (corner ? 1 : 0);
            }
        }
        return result;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp1;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack1_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
