package ru.tallefen.boxpairsglob.levels.levelpack41;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A coronavirus particle: a ball with spikes standing out from its faces and corners.
 */
public class LevelCovid41_2 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 126000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP41Covid;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // The layout is built on the first call and kept; every later call returns this same
        // array, not a copy.
        if (layers == null) {
            layers = new Byte[8][8][8];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 8; r++)
                    for (int c = 0; c < 8; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** Coordinates are measured from the centre of the 8 by 8 by 8 box. */
    private boolean isCube(int l, int r, int c) {
        // Indices 0 to 7 become offsets -3.5 to 3.5, all exact halves in a double, so the == tests
        // below compare exactly.
        double z = l - 3.5;
        double y = r - 3.5;
        double x = c - 3.5;
        // 2.6 just admits cells like (0.5, 0.5, 2.5) at about 2.598, so the ball reaches the face
        // spikes.
        if (Math.sqrt(x * x + y * y + z * z) <= 2.6) {
            return true;                                  // the ball
        }
        double az = Math.abs(z);
        double ay = Math.abs(y);
        double ax = Math.abs(x);
        int outer = (az == 3.5 ? 1 : 0) + (ay == 3.5 ? 1 : 0) + (ax == 3.5 ? 1 : 0);
        int inner = (az == 0.5 ? 1 : 0) + (ay == 0.5 ? 1 : 0) + (ax == 0.5 ? 1 : 0);
        // a two by two spike in the middle of each face, and a point out from each corner
        return outer == 1 && inner == 2 || az == 2.5 && ay == 2.5 && ax == 2.5;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp41;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack41_2";
    }
}
