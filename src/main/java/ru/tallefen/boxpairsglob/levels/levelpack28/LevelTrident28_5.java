package ru.tallefen.boxpairsglob.levels.levelpack28;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A trident standing upright on a small foot, its three barbed prongs at the top.
 */
public class LevelTrident28_5 extends Level {
    /**
     * Front view of the trident, top row first: 1 is a cube. Each cube is repeated through
     * the DEPTH rows behind it.
     */
    private static final byte[][] FRONT = {
            {1,0,0,0,1,0,0,0,1},
            {1,1,0,1,1,1,0,1,1},
            {1,0,0,0,1,0,0,0,1},
            {0,1,1,1,1,1,1,1,0},
            {0,0,0,0,1,0,0,0,0},
            {0,0,0,0,1,0,0,0,0},
            {0,0,0,0,1,0,0,0,0},
            {0,0,1,1,1,1,1,0,0},
    };

    private static final int DEPTH = 3;

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 80000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP28Trident;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // FRONT is drawn top row first, so its last row becomes layer 0
            int layers = FRONT.length;
            // Every FRONT row must be as wide as the first. A shorter row throws
            // ArrayIndexOutOfBoundsException; extra entries in a longer one are ignored.
            layersOfLevel = new Byte[layers][DEPTH][FRONT[0].length];
            // The row index is not used on the right, so all DEPTH rows of a layer are identical.
            // For example, layer 0 takes the foot, FRONT[7], columns 2 to 6.
            for (int layer = 0; layer < layers; layer++)
                for (int row = 0; row < DEPTH; row++)
                    for (int col = 0; col < FRONT[0].length; col++)
                        layersOfLevel[layer][row][col] = FRONT[layers - 1 - layer][col];
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp28;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack28_5";
    }
}
