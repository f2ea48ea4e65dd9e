package ru.tallefen.boxpairsglob.levels.levelpack13;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A butterfly resting with open wings: a raised body with antennae, and two pairs of wings with
 * spots standing out of them.
 */
public class LevelButterfly13_5 extends Level {

    /**
     * The butterfly seen from above, head at the top; each number is the height of the stack on
     * that cell.
     */
    private static final Byte[][] HEIGHTS =
            new Byte[][]{
                new Byte[]{0,0,0,0,1,0,0,0,1,0,0,0,0},
                new Byte[]{0,0,0,0,0,1,0,1,0,0,0,0,0},
                new Byte[]{0,1,1,1,1,0,3,0,1,1,1,1,0},
                new Byte[]{1,2,2,2,2,1,3,1,2,2,2,2,1},
                new Byte[]{1,2,3,3,2,1,3,1,2,3,3,2,1},
                new Byte[]{1,2,2,2,2,1,3,1,2,2,2,2,1},
                new Byte[]{0,1,1,1,1,1,3,1,1,1,1,1,0},
                new Byte[]{0,0,1,2,2,1,2,1,2,2,1,0,0},
                new Byte[]{0,1,2,3,2,1,2,1,2,3,2,1,0},
                new Byte[]{0,1,2,2,1,0,1,0,1,2,2,1,0},
                new Byte[]{0,0,1,1,0,0,0,0,0,1,1,0,0},
            };

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 42000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP13Butterfly;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[3][HEIGHTS.length][HEIGHTS[0].length];
            for (int layer = 0; layer < layersOfLevel.length; layer++) {
                for (int row = 0; row < HEIGHTS.length; row++) {
                    for (int col = 0; col < HEIGHTS[0].length; col++) {
                        layersOfLevel[layer][row][col] = (byte) (HEIGHTS[row][col] > layer ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp13;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack13_5";
    }
}
