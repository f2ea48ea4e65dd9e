package ru.tallefen.boxpairsglob.levels.levelpack40;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The sign of Uranus in the round: a ring with a dot on the ground, and an arrow rising from the dot.
 */
public class LevelAlchemyUranus40_4 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 123000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP40AlchemyUranus;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][11][11];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 11; r++)
                    for (int c = 0; c < 11; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        // Distance from the centre cell (5, 5), where the arrow stands.
        double d = Math.hypot(r - 5, c - 5);
        int x = Math.abs(c - 5);
        int y = Math.abs(r - 5);
        if (l == 0) {
            // d <= 1 takes the centre and its four side neighbours, 5 cells; the diagonals are
            // 1.41 away.
            return d <= 1 || d > 3.6 && d <= 5.3;       // dot and ring
        }
        // Only layer 1 gets here, because layer 0 has already returned.
        if (l <= 1) {
            return d > 3.6 && d <= 4.6 || d <= 1;      // raised inner edge of the ring
        }
        if (l == 6) {
            // 13 cells, a diamond reaching 2 cells out along each axis.
            return x + y <= 2;                         // arrow head
        }
        // Layers 2 to 5 and 7 hold the single centre cell, so the shaft rests on the two-layer
        // dot.
        return x + y == 0;                             // shaft and point
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp40;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack40_4";
    }
}
