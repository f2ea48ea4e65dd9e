package ru.tallefen.boxpairsglob.levels.levelpack19;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * An hourglass: two square bulbs narrowing to a waist between a top and a bottom plate held by
 * four corner posts.
 */
public class LevelHourGlass19_3 extends Level {

    private Byte[][][] layersOfLevel;

    private static final int[] SIZES = {7, 5, 3, 1, 1, 3, 5, 7};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Each layer is a centred square of SIZES[layer] on a 7 by 7 grid, plus the corner
            // posts: 168 + 24 = 192 cubes.
            layersOfLevel = new Byte[8][7][7];
            for (int layer = 0; layer < 8; layer++) {
                for (int row = 0; row < 7; row++) {
                    for (int col = 0; col < 7; col++) {
                        // Sizes should be odd to centre on row and column 3. Size 5 gives half 2,
                        // rows 1 to 5, while an even size n draws n + 1 cells.
                        int half = SIZES[layer] / 2;
                        boolean glass = Math.abs(row - 3) <= half && Math.abs(col - 3) <= half;
                        // True only at the four corners. On layers 0 and 7 these fall inside the
                        // full 7 by 7 square, so posts add cubes only on layers 1 to 6: 6 x 4 =
                        // 24.
                        boolean post = row % 6 == 0 && col % 6 == 0;
                        boolean cube = glass || post;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 30000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP19HourGlass;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp19;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack19_3";
    }
}
