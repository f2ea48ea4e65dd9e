/*
 * Builds an upright clock level from geometry tests in isCube rather than stored data, and returns
 * its fixed settings. getLayersOfLevel fills the 8 by 3 by 11 grid on its first call and keeps it
 * in layers.
 */
package ru.tallefen.boxpairsglob.levels.levelpack41;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A round alarm clock on two feet, with two bells on top and its hands at three o'clock.
 */
public class LevelClock41_4 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 128000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP41Clock;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][3][11];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 3; r++)
                    for (int c = 0; c < 11; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        double d = Math.hypot(l - 4, c - 5);
        // Row 0 holds only the hands: one runs up column 5 from layer 4 to layer 7, and the other
        // runs along layer 4 to column 7.
        if (r == 0) {
            // the hands, standing out of the face
            return c == 5 && l >= 4 && l <= 7 || l == 4 && c >= 5 && c <= 7;
        }
        if (l == 0) {
            return c == 4 || c == 6;                      // feet
        }
        if (l == 7 && (c == 2 || c == 3 || c == 7 || c == 8)) {
            return true;                                  // bells
        }
        // d is measured from layer 4, column 5. At layers 1 and 7, hypot(3, 1) = 3.16 fits but
        // hypot(3, 2) = 3.61 does not, so those layers hold columns 4 to 6, while layer 4 spans
        // columns 2 to 8.
        return d <= 3.2;                                  // face, two rows deep
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp41;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack41_4";
    }
}
