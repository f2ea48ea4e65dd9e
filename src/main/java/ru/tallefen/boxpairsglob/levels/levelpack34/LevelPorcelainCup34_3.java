/*
 * Defines a six-layer level of 13 by 13 cells built by distance from the centre cell (6, 6), with
 * its price, name, pack, camera radius and picture. It has a wide disc on layer 0, a smaller disc
 * on layer 1, a ring on the layers above and a handle loop. getLayersOfLevel builds the grid once
 * through isCube.
 */
package ru.tallefen.boxpairsglob.levels.levelpack34;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A porcelain cup with a handle, standing on its saucer.
 */
public class LevelPorcelainCup34_3 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 92000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP34PorcelainCup;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[6][13][13];
            for (int l = 0; l < 6; l++)
                for (int r = 0; r < 13; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        double d = Math.hypot(r - 6, c - 6);
        if (l == 0) {
            return d <= 5.6;          // saucer
        }
        if (l == 1) {
            return d <= 3.3;          // bottom of the cup
        }
        // From layer 2 up, only cells with 2.3 < d <= 3.3 are filled: (6, 9) with d = 3 is wall,
        // and (6, 8) with d = 2 is the empty inside.
        if (d <= 3.3 && d > 2.3) {
            return true;              // wall
        }
        // handle: a loop on the right-hand side
        return r == 6 && (c == 11 || c == 10 && (l == 2 || l == 5));
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp34;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack34_3";
    }
}
