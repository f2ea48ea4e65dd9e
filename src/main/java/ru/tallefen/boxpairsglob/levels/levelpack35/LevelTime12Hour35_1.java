/*
 * Defines a three-layer level of 13 by 13 cells, with its price, name, pack, camera radius and
 * picture. Layer 0 is a round disc, layer 1 holds the hands, hub and hour marks, and layer 2 holds
 * only the upper part of the hour hand. The grid is built once through isCube and then cached.
 */
package ru.tallefen.boxpairsglob.levels.levelpack35;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A clock face lying flat at twelve o'clock: twelve hour marks and both hands pointing up.
 */
public class LevelTime12Hour35_1 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 95000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP35Time12Hour;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[3][13][13];
            for (int l = 0; l < 3; l++)
                for (int r = 0; r < 13; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        if (l == 0) {
            return Math.hypot(r - 6, c - 6) <= 6.2;   // dial
        }
        // This check runs before the layer 2 cut-off, so the hour hand is the only thing on layer
        // 2.
        if (c == 6 && r >= 3 && r <= 6) {
            return true;                              // hour hand, two layers high
        }
        if (l == 2) {
            return false;
        }
        if (c == 6 && r >= 1 && r <= 6 || r == 6 && c >= 5 && c <= 7) {
            return true;                              // minute hand and the hub
        }
        // Marks sit on a radius of 5 around (6, 6): h = 3 lands on (6, 11) and h = 6 on (11, 6).
        // The twelve o'clock spot (1, 6) is already covered by the minute hand above.
        for (int h = 1; h < 12; h++) {
            double angle = h * Math.PI / 6;
            if (r == Math.round(6 - 5 * Math.cos(angle)) && c == Math.round(6 + 5 * Math.sin(angle))) {
                return true;                          // hour marks
            }
        }
        return false;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp35;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack35_1";
    }
}
