package ru.tallefen.boxpairsglob.levels.levelpack26;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The spades suit standing upright on its foot, four cubes thick.
 */
public class LevelSpades26_2 extends Level {
    /**
     * Front view of the spade, top row first: 1 is a cube. Each cube is repeated through
     * the DEPTH rows behind it.
     */
    private static final byte[][] FRONT = {
            {0,0,0,0,0,1,0,0,0,0,0},
            {0,0,0,0,1,1,1,0,0,0,0},
            {0,0,0,1,1,1,1,1,0,0,0},
            {0,1,1,1,1,1,1,1,1,1,0},
            {1,1,1,1,1,1,1,1,1,1,1},
            {0,1,1,1,0,1,0,1,1,1,0},
            {0,0,0,0,1,1,1,0,0,0,0},
            {0,0,1,1,1,1,1,1,1,0,0},
    };

    /**
     * Each FRONT row is copied into all DEPTH rows of its layer, so the spade is four cubes thick.
     */
    private static final int DEPTH = 4;

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 36000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP26Spades;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // FRONT is drawn top row first, so its last row becomes layer 0
            int layers = FRONT.length;
            // Widths come from FRONT[0]. A shorter FRONT row would throw
            // ArrayIndexOutOfBoundsException, and a longer one would be cut.
            layersOfLevel = new Byte[layers][DEPTH][FRONT[0].length];
            // Layer 0 copies FRONT[7], the foot spanning columns 2 to 8. Layer 7 copies FRONT[0],
            // the single tip cube at column 5.
            for (int layer = 0; layer < layers; layer++)
                for (int row = 0; row < DEPTH; row++)
                    for (int col = 0; col < FRONT[0].length; col++)
                        layersOfLevel[layer][row][col] = FRONT[layers - 1 - layer][col];
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp26;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40;
    }

    @Override
    public String getPictureName() {
        return "levelpack26_2";
    }
}
