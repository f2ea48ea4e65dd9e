package ru.tallefen.boxpairsglob.levels.free;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Free level one step up from Easy: a turtle-like mound of three layers, a 10 by 8 base with cut
 * corners, a 6 by 4 back and a 2 by 2 top (104 cubes).
 */
public class LevelMedium extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 0;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.Medium;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Built once and cached; later calls return the same array.
            layers = new Byte[3][8][10];
            for (int layer = 0; layer < 3; layer++) {
                for (int row = 0; row < 8; row++) {
                    for (int col = 0; col < 10; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    /** Distances are taken from the centre lines, so the mound is symmetric both ways. */
    private boolean isCube(int layer, int row, int col) {
        int dr = Math.abs(2 * row - 7);   // 1, 3, 5, 7
        int dc = Math.abs(2 * col - 9);   // 1, 3, ..., 9
        if (layer == 0) {
            // 80 - 4 = 76 cubes.
            return !(dr == 7 && dc == 9); // the four corners are cut off
        }
        if (layer == 1) {
            // dr <= 3 keeps rows 2 to 5 and dc <= 5 columns 2 to 7, giving the 24-cube back.
            return dr <= 3 && dc <= 5;
        }
        // Every layer above 1 is the 2 by 2 top at rows 3 to 4, columns 4 to 5.
        return dr <= 1 && dc <= 1;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.free;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32;
    }

    @Override
    public String getPictureName() {
        return "levelmedium";
    }
}
