package ru.tallefen.boxpairsglob.levels.levelpack16;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Two pagodas: square towers whose wide roofs overhang the narrower storeys below them.
 */
public class LevelPagodas16_5 extends Level {

    private Byte[][][] layersOfLevel;

    /** Side of each layer: base, storey, roof, neck, roof, spire. */
    private static final int[] SIZES = {5, 3, 5, 1, 3, 1};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Each pagoda is a stack of centred squares with the sides in SIZES, in columns 0-4
            // and 6-10 of a 5 by 11 grid. 70 cubes each, 140 in all.
            layersOfLevel = new Byte[6][5][11];
            for (int layer = 0; layer < 6; layer++) {
                for (int row = 0; row < 5; row++) {
                    for (int col = 0; col < 11; col++) {
                        // Columns 6 to 10 map to 0 to 4. Column 5 is the gap between the pagodas.
                        int j = col < 5 ? col : col - 6;
                        // Integer division turns sides 5, 3 and 1 into half 2, 1 and 0. An even
                        // side rounds up: 4 would give 5 cells. SIZES needs one entry for each of
                        // the six layers.
                        int half = SIZES[layer] / 2;
                        boolean cube = col != 5 && Math.abs(row - 2) <= half
                                && Math.abs(j - 2) <= half;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 18000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP16Pagodas;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp16;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35f;
    }

    @Override
    public String getPictureName() {
        return "levelpack16_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
