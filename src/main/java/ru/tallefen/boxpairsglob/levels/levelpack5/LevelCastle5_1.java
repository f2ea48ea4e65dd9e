package ru.tallefen.boxpairsglob.levels.levelpack5;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A castle: a curtain wall with a gate in each side and crenels on top, four corner towers
 * standing above it, and a square keep with its own battlements in the courtyard.
 */
public class LevelCastle5_1 extends Level {

    private static final int SIZE = 14;
    private static final int LAYERS = 6;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 30000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP5Castle;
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
        // half-distances from the centre lines: 0 for the middle two cells, 6 at the edge
        int hr = Math.abs(2 * row - (SIZE - 1)) / 2;
        int hc = Math.abs(2 * col - (SIZE - 1)) / 2;
        // outer picks the square ring of a cell, inner its place along that ring; row 0, col 6
        // gives hr 6, hc 0, so outer 6, inner 0.
        int outer = Math.max(hr, hc);
        int inner = Math.min(hr, hc);
        // Towers take rings 5 and 6 at the corners, so they stand one cell outside the curtain;
        // the rest of ring 6 stays empty.
        boolean tower = inner >= 5;                     // 2 by 2 in each corner
        boolean curtain = outer == 5;                   // one cell in from the edge
        boolean gate = curtain && inner == 0;           // the middle two cells of each side
        boolean keep = outer <= 1;                      // 4 by 4 in the courtyard
        switch (layer) {
            case 0:
            case 1:
                return tower || keep || (curtain && !gate);
            case 2: // the wall closes over the gates
                return tower || keep || curtain;
            case 3: // crenels along the wall
                // inner 0, 2 and 4 keep a merlon, so each side alternates merlon and gap, with a
                // merlon over its gate.
                return tower || keep || (curtain && inner % 2 == 0);
            case 4: // the keep's battlements
                // hr == hc leaves the middle 2 by 2 of the keep and its four corners.
                return tower || (keep && hr == hc);
            default: // a lookout on the outer corner of each tower
                // Only the single outermost corner cell of each tower, four cubes.
                return hr == 6 && hc == 6;
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp5;
    }

    @Override
    public float getInitialCameraRadius() {
        return 42;
    }

    @Override
    public String getPictureName() {
        return "levelpack5_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.5f;
    }
}
