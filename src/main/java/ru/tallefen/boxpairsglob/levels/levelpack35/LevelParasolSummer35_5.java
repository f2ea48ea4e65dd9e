package ru.tallefen.boxpairsglob.levels.levelpack35;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A summer beach parasol on its pole, with a sun lounger in its shade.
 */
public class LevelParasolSummer35_5 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 99000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP35ParasolSummer;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][13][13];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 13; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        double d = Math.hypot(r - 6, c - 6);
        // Rim radii are 5.6, 3.6 and 1.6 for layers 5, 6 and 7.
        if (l >= 5) {
            // canopy in three tiers, its rim cut into eight scallops
            double rim = 5.6 - 2 * (l - 5);
            // sin(4θ) is 0 every 45°, so the outer tier loses 0.8 along the axes and diagonals.
            // Row 6, column 11 (θ = 0, distance 5) falls outside 4.8, while row 8, column 11 (θ
            // about 22°, distance 5.39) stays inside 5.6.
            if (l == 5 && Math.abs(Math.sin(4 * Math.atan2(r - 6, c - 6))) < 0.3) {
                rim -= 0.8;
            }
            return d <= rim;
        }
        if (r == 6 && c == 6) {
            return true;                              // pole
        }
        // lounger: a flat bed with a raised back rest
        return r >= 9 && r <= 10 && c >= 1 && c <= 6 && (l == 0 || l <= 2 && c == 1);
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp35;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack35_5";
    }
}
