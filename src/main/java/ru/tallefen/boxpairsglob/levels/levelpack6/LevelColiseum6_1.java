package ru.tallefen.boxpairsglob.levels.levelpack6;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The Coliseum: an oval amphitheatre whose tiers of seats step down to the arena, ringed by an
 * outer wall pierced with arches, its upper storey still standing only along one side (296 cubes).
 */
public class LevelColiseum6_1 extends Level {

    private static final int LAYERS = 5;
    private static final int ROWS = 12;
    private static final int COLS = 14;
    /** Below this value of the oval the arena lies open down to the ground. */
    private static final double ARENA = 0.2;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 70000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP6Coliseum;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[LAYERS][ROWS][COLS];
            for (int layer = 0; layer < LAYERS; layer++) {
                for (int row = 0; row < ROWS; row++) {
                    for (int col = 0; col < COLS; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    private boolean isCube(int layer, int row, int col) {
        // doubled offsets from the centre; oval is 0 in the middle and 1 at the outer edge
        int dr = 2 * row - (ROWS - 1);
        int dc = 2 * col - (COLS - 1);
        // Row 5, col 0 gives 1/144 + 169/196, about 0.87, inside the outer wall; the grid corners
        // reach about 1.70 and stay empty.
        double oval = (double) (dr * dr) / (ROWS * ROWS) + (double) (dc * dc) / (COLS * COLS);
        // Layers 0 to 2 start at 0.2, 0.4 and 0.6, so each higher tier starts farther out; the
        // wall band above 0.75 is narrower still.
        boolean outerWall = oval > 0.75 && oval <= 1;
        // arches at the ends and the sides of the oval, the same in all four quarters
        boolean arch = (Math.abs(dr) + Math.abs(dc)) % 6 == 2;
        switch (layer) {
            case 0: // the lowest seats around the arena floor
                return oval <= 1 && oval > ARENA;
            case 1:
                return oval > 0.4 && oval <= 1;
            case 2: // the top seats and the outer wall
                return oval > 0.6 && oval <= 1;
            case 3:
                return outerWall && !arch;
            default: // the ruined upper storey survives on the far side only
                // dr < 0 keeps rows 0 to 5 only.
                return outerWall && dr < 0 && !arch;
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp6;
    }

    @Override
    public float getInitialCameraRadius() {
        return 42;
    }

    @Override
    public String getPictureName() {
        return "levelpack6_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.5f;
    }
}
