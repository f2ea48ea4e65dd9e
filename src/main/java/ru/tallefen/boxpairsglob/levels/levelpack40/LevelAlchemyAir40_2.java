package ru.tallefen.boxpairsglob.levels.levelpack40;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A round medallion bearing the alchemical sign of air: a triangle pointing up, crossed by a bar.
 */
public class LevelAlchemyAir40_2 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 121000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP40AlchemyAir;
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
        // Distance from the centre cell (6, 6). The base disc of radius 6.3 just fits the 13 by 13
        // grid.
        double d = Math.hypot(r - 6, c - 6);
        if (l == 0) {
            // Layer 0 is the full disc under the whole sign.
            return d <= 6.3;
        }
        int x = Math.abs(c - 6);
        // Half-width of the triangle on row r, rounded down: 0, 0, 1, 1, 2, 3, 3, 4, 5 for rows 1
        // to 9. Row 9's half-width of 5 matches the base line x <= 5.
        int half = (r - 1) * 5 / 8;
        // triangle outline from row 1 to row 9, two layers high
        if (r >= 1 && r <= 9 && (x == half || r == 9 && x <= 5)) {
            return true;
        }
        // on the lower layer only: the bar through the upper half of the triangle, and the rim
        return l == 1 && (r == 4 && x <= 4 || d > 5.3 && d <= 6.3);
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
        return "levelpack40_2";
    }
}
