package ru.tallefen.boxpairsglob.levels.levelpack34;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A bus stop: a shelter with a bench and a roof, and the stop sign on its pole.
 */
public class LevelBusStop34_5 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 94000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP34BusStop;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[6][6][13];
            for (int l = 0; l < 6; l++)
                for (int r = 0; r < 6; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        // Checked first, so floor and roof stop at column 10. The pole on column 12 runs all 6
        // layers; the plate adds column 11 on layers 3 to 5, all in row 1.
        if (c >= 11) {
            // sign pole with the plate on top
            return r == 1 && (c == 12 || l >= 3);
        }
        if (l == 0) {
            return r <= 4;                          // floor
        }
        if (l == 5) {
            return true;                            // roof, reaching past the floor
        }
        if (r == 4 || (c == 0 || c == 10) && r >= 2) {
            return true;                            // back and side walls
        }
        // The seat lies on layer 2 across columns 2 to 8; the legs stand on layer 1 where c % 3 ==
        // 2, at columns 2, 5 and 8.
        return r == 3 && c >= 2 && c <= 8 && (l == 2 || l == 1 && c % 3 == 2); // bench
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp34;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack34_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
