package ru.tallefen.boxpairsglob.levels.levelpack3;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A tulip: a stem with two leaves rising from its foot and a cup-shaped flower on top, open in
 * the middle, its petals ending in pointed tips (100 cubes).
 */
public class LevelTulip3_3 extends Level {

    private static final int SIZE = 8;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 24000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP3Tulip;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[SIZE][SIZE][SIZE];
            for (int layer = 0; layer < SIZE; layer++) {
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) {
                        // Layers 0 to 7 hold 12, 8, 8, 4, 16, 20, 20 and 12 cubes, the 100 in the
                        // class note.
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    private boolean isCube(int layer, int row, int col) {
        // half-distances from the central axis: 0 for the middle two cells, up to 3 at the edge
        int hr = Math.abs(2 * row - (SIZE - 1)) / 2;
        int hc = Math.abs(2 * col - (SIZE - 1)) / 2;
        // Integer division pairs the rows: 3 and 4 give 0, 2 and 5 give 1, 0 and 7 give 3. So the
        // stem is the middle 2 by 2, and cupWall is the 20-cell ring between the 6 by 6 and the 4
        // by 4 squares.
        boolean stem = hr == 0 && hc == 0;
        boolean cupWall = Math.max(hr, hc) == 2;
        switch (layer) {
            case 0: // the stem's foot and the base of both leaves
                return hr == 0 && hc <= 2;
            case 1: // the leaves bend outwards
                return stem || (hr == 0 && hc == 2);
            case 2: // the leaf tips
                return stem || (hr == 0 && hc == 3);
            case 3:
                return stem;
            case 4: // the bottom of the cup
                return hr <= 1 && hc <= 1;
            case 5:
            case 6: // the open cup
                return cupWall;
            default: // petal tips at the corners and in the middle of each side
                // Only layer 7 falls here. It keeps the 4 ring corners and the 8 cells in the
                // middle of the sides, 12 of the 20.
                return cupWall && (hr == hc || hr == 0 || hc == 0);
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp3;
    }

    @Override
    public float getInitialCameraRadius() {
        return 33;
    }

    @Override
    public String getPictureName() {
        return "levelpack3_3";
    }
}
