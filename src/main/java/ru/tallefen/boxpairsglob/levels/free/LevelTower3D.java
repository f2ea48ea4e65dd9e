package ru.tallefen.boxpairsglob.levels.free;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Free level: a square hollow tower on a full base, with a door, a window in each wall and
 * battlements on top.
 */
public class LevelTower3D extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 0;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.Tower;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // The solid base is 64 cubes and each wall ring 20. Less the door and windows, that
            // makes 64 + 18 + 18 + 20 + 20 + 12 + 20 + 12 = 184.
            layers = new Byte[8][8][8];
            for (int layer = 0; layer < 8; layer++) {
                for (int row = 0; row < 8; row++) {
                    for (int col = 0; col < 8; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    private boolean isCube(int layer, int row, int col) {
        if (layer == 0) {
            return true;
        }
        // Rows and columns 0 and 7 stay empty above layer 0, leaving a one-cell ledge around the 6
        // by 6 tower.
        boolean inside = row >= 1 && row <= 6 && col >= 1 && col <= 6;
        boolean wall = inside && (row == 1 || row == 6 || col == 1 || col == 6);
        // the middle two cells of each wall: the door, the windows and the crenels use them
        boolean middle = (row == 3 || row == 4 || col == 3 || col == 4);
        if (layer <= 2) {
            // Applies on layers 1 and 2 only, since layer 0 is solid. The door is two cubes wide
            // and two high, leaving 18 cubes a layer.
            return wall && !(row == 6 && middle);   // the door in the front wall
        }
        if (layer == 5) {
            return wall && !middle;                 // a window in every wall
        }
        if (layer == 7) {
            // row % 5 == 1 matches rows and columns 1 and 6, so the four corners stand along with
            // the eight middle cells: 12 cubes.
            return wall && (middle || (row % 5 == 1 && col % 5 == 1)); // battlements
        }
        return wall;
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
        return "leveltower3d";
    }
}
