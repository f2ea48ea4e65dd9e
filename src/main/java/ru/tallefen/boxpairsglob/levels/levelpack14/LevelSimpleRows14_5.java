package ru.tallefen.boxpairsglob.levels.levelpack14;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Five parallel walls of ten cubes, rising from two layers at the edges to four in the middle.
 */
public class LevelSimpleRows14_5 extends Level {

    private Byte[][][] layersOfLevel;

    /** Height of each wall, front to back. */
    private static final int[] HEIGHTS = {2, 3, 4, 3, 2};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // The walls stand on the even rows of a 9 by 10 grid with heights 2, 3, 4, 3, 2:
            // 140 cubes.
            layersOfLevel = new Byte[4][9][10];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < 9; row++) {
                    for (int col = 0; col < 10; col++) {
                        // The even-row test comes first, so HEIGHTS is read only for rows 0, 2, 4,
                        // 6 and 8, indices 0 to 4. It must keep five entries, and a height above 4
                        // adds nothing with four layers.
                        boolean cube = row % 2 == 0 && layer < HEIGHTS[row / 2];
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 9000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP14SimpleRows;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp14;
    }

    @Override
    public float getInitialCameraRadius() {
        return 33f;
    }

    @Override
    public String getPictureName() {
        return "levelpack14_5";
    }
}
