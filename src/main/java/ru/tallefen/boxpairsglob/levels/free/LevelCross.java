package ru.tallefen.boxpairsglob.levels.free;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Free level: a flat plus-shaped cross, arms four cubes wide, with a narrower cross and a centre
 * block stacked on it (120 cubes).
 */
public class LevelCross extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 0;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.Cross;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built on the first call and cached. Every call returns the same array, so changes to it
        // persist.
        if (layers == null) {
            // half-width of the arms and half-length of the cross for each layer
            int[] width = {3, 1, 1};
            // These are doubled like dr and dc: 3 spans four cells, 1 two cells, 11 all twelve and
            // 9 ten.
            int[] length = {11, 9, 1};
            layers = new Byte[3][12][12];
            for (int layer = 0; layer < 3; layer++) {
                for (int row = 0; row < 12; row++) {
                    for (int col = 0; col < 12; col++) {
                        // dr and dc are doubled distances from the centre between cells 5 and 6,
                        // odd from 1 to 11.
                        int dr = Math.abs(2 * row - 11);
                        int dc = Math.abs(2 * col - 11);
                        // The centre square passes both tests but counts once: layer 0 has 2 * 48
                        // - 16 = 80 cubes, layer 1 has 36 and layer 2 has 4.
                        boolean cube = (dr <= width[layer] && dc <= length[layer])
                                || (dc <= width[layer] && dr <= length[layer]);
                        layers[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.free;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelcross";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
