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
    private static final byte[][] HEIGHTS =
            new byte[][]{
                new byte[]{0,0,0,0,1,0,0,0,1,0,0,0,0},
                new byte[]{0,0,0,0,0,1,0,1,0,0,0,0,0},
                new byte[]{0,1,1,1,1,0,3,0,1,1,1,1,0},
                new byte[]{1,2,2,2,2,1,3,1,2,2,2,2,1},
                new byte[]{1,2,3,3,2,1,3,1,2,3,3,2,1},
                new byte[]{1,2,2,2,2,1,3,1,2,2,2,2,1},
                new byte[]{0,1,1,1,1,1,3,1,1,1,1,1,0},
                new byte[]{0,0,1,2,2,1,2,1,2,2,1,0,0},
                new byte[]{0,1,2,3,2,1,2,1,2,3,2,1,0},
                new byte[]{0,1,2,2,1,0,1,0,1,2,2,1,0},
                new byte[]{0,0,1,1,0,0,0,0,0,1,1,0,0},
            };

    /**
     * Filled on the first call to getLayersOfLevel and reused after that.
     */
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
            // 3 is the largest value in HEIGHTS. The table mirrors about column 6, the body:
            // height 3 from the head down, then 2, then 1 at the tail. A spot of height 3 stands
            // in each wing.
            layersOfLevel = columns(HEIGHTS, 3);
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
