package ru.tallefen.boxpairsglob.levels.levelpack4;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A round tower: a hollow cylinder with a door and four windows, under a conical roof whose
 * eaves reach out past the wall.
 */
public class LevelTower4_5 extends Level {

    private static final int SIZE = 10;
    /**
     * The switch shapes layers 0 to 7; any extra layer would fall to the default and add more wall
     * above the roof.
     */
    private static final int LAYERS = 8;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 42000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP4Tower;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[LAYERS][SIZE][SIZE];
            for (int layer = 0; layer < LAYERS; layer++) {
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
        // doubled offsets from the axis of the tower, which runs between the middle cells
        int dr = 2 * row - (SIZE - 1);
        int dc = 2 * col - (SIZE - 1);
        int dist2 = dr * dr + dc * dc;
        // Squared doubled distances keep the test in integers: 34 < dist2 <= 74 keeps cells about
        // 2.9 to 4.3 cells from the axis. For example (1, 4) gives dr -7, dc -1 and 50, which is
        // wall; (0, 4) gives 82, which is outside it.
        boolean wall = dist2 > 34 && dist2 <= 74;
        boolean onAxis = Math.abs(dr) == 1 || Math.abs(dc) == 1;
        switch (layer) {
            case 0:
            case 1: // the door faces the front row
                // The only wall cells taken out are in row 8, columns 4 and 5 (dist2 50), so the
                // door is two cells wide and, over layers 0 and 1, two high.
                return wall && !(Math.abs(dc) == 1 && dr > 0);
            case 3: // a window on each of the four sides
                return wall && !onAxis;
            case 5: // the eaves
                // 90 takes in row 0, columns 3 to 6 (82 and 90), so the roof reaches the edge of
                // the grid, one cell past the wall on each side.
                return dist2 <= 90;
            case 6:
                return dist2 <= 50;
            case 7:
                // Only the values 2 and 10 pass: the middle 2 by 2 plus two cells on each side, 12
                // cubes.
                return dist2 <= 10;
            default:
                return wall;
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp4;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack4_5";
    }
}
