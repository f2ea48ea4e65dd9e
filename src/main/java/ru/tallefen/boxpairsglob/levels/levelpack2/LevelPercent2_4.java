package ru.tallefen.boxpairsglob.levels.levelpack2;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A percent sign lying flat: two square rings in opposite corners and a slash between them, two
 * cubes thick, with studs on the rings' corners (96 cubes).
 */
public class LevelPercent2_4 extends Level {

    private static final int SIZE = 12;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP2Four;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built on the first call only; later calls return the same array, indexed
        // [layer][row][col] with 1 for a cube and 0 for none.
        if (layers == null) {
            layers = new Byte[3][SIZE][SIZE];
            for (int layer = 0; layer < 3; layer++) {
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    /**
     * Layers 0 and 1 each hold two 12-cube ring edges and the 20-cube slash, 44 cubes; layer 2
     * holds the 8 studs: 96.
     */
    private boolean isCube(int layer, int row, int col) {
        // the lower ring is the upper one turned half a turn about the centre
        boolean lower = row >= SIZE / 2;
        int r = lower ? SIZE - 1 - row : row;
        int c = lower ? SIZE - 1 - col : col;
        boolean inRing = r <= 3 && c <= 3;
        boolean ringEdge = inRing && (r == 0 || r == 3 || c == 0 || c == 3);
        boolean ringCorner = inRing && r % 3 == 0 && c % 3 == 0;
        // the slash runs from the top right to the bottom left, two cells wide
        int diagonal = row + col;
        boolean slash = row >= 1 && row <= SIZE - 2 && (diagonal == SIZE - 1 || diagonal == SIZE);
        if (layer < 2) {
            return ringEdge || slash;
        }
        return ringCorner;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp2;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack2_4";
    }
}
