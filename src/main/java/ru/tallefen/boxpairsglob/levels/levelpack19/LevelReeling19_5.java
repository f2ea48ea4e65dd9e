package ru.tallefen.boxpairsglob.levels.levelpack19;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A reel of thread standing on end: two round flanges with the wound thread bulging between them
 * and a hole through the middle.
 */
public class LevelReeling19_5 extends Level {

    private Byte[][][] layersOfLevel;

    /** Largest squared radius per layer: flange, thread, fuller thread, thread, flange. */
    private static final int[] LIMITS = {17, 5, 10, 10, 5, 17};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // d2 is the squared distance from the centre of a 9 by 9 grid; the centre itself
            // stays empty as the axle hole, so every layer has a multiple of 4 cubes.
            layersOfLevel = new Byte[6][9][9];
            for (int layer = 0; layer < 6; layer++) {
                for (int row = 0; row < 9; row++) {
                    for (int col = 0; col < 9; col++) {
                        int d2 = (row - 4) * (row - 4) + (col - 4) * (col - 4);
                        // LIMITS needs one entry per layer, six in all. A limit of 25 or more
                        // reaches 5 cells out, past the edge of the 9 by 9 grid, and would be cut
                        // off.
                        int limit = LIMITS[layer];
                        // d2 > 0 leaves the hole. Limit 5 keeps d2 of 1, 2, 4 and 5: 4 + 4 + 4 + 8
                        // = 20 cubes. The layers hold 56, 20, 36, 36, 20 and 56, for 224 cubes.
                        boolean cube = d2 > 0 && d2 <= limit;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 35000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP19Reeling;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp19;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34f;
    }

    @Override
    public String getPictureName() {
        return "levelpack19_5";
    }
}
