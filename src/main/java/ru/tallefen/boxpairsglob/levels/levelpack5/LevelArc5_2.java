package ru.tallefen.boxpairsglob.levels.levelpack5;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A triumphal arch: two piers four cubes deep joined by a round arch and a solid attic on top
 * (248 cubes).
 */
public class LevelArc5_2 extends Level {

    private static final int LAYERS = 8;
    private static final int DEPTH = 4;
    private static final int WIDTH = 14;
    /** Squared doubled radius of the arch, whose centre lies between layers 2 and 3. */
    private static final int RADIUS2 = 64;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 36000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP5Arc;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[LAYERS][DEPTH][WIDTH];
            for (int layer = 0; layer < LAYERS; layer++) {
                for (int row = 0; row < DEPTH; row++) {
                    for (int col = 0; col < WIDTH; col++) {
                        // The row is ignored, so the passage runs through all four rows of depth.
                        layers[layer][row][col] = (byte) (isOpen(layer, col) ? 0 : 1);
                    }
                }
            }
        }
        return layers;
    }

    /** The passage: straight sides up to layer 2, then a half circle closing below the attic. */
    private boolean isOpen(int layer, int col) {
        // dc is odd, 1 to 13; dc * dc < 64 means dc <= 7, an opening of columns 3 to 10, eight
        // wide.
        int dc = Math.abs(2 * col - (WIDTH - 1));
        int dz = 2 * layer - 5;
        // Below the centre the circle would narrow again, so these layers test the width alone.
        if (layer <= 2) {
            return dc * dc < RADIUS2;
        }
        // Layers 3 to 6 open 8, 8, 6 and 4 columns; at layer 7 dz is 9 and 81 exceeds 64, so the
        // attic is solid.
        return dc * dc + dz * dz < RADIUS2;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp5;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack5_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
