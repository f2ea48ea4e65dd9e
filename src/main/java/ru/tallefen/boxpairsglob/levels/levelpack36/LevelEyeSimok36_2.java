package ru.tallefen.boxpairsglob.levels.levelpack36;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * An eye lying face up: an almond-shaped eyeball, a raised upper lid, lashes, the iris and the pupil.
 */
public class LevelEyeSimok36_2 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 101000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP36EyeSimok;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[4][9][15];
            for (int l = 0; l < 4; l++)
                for (int r = 0; r < 9; r++)
                    for (int c = 0; c < 15; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** The almond is where two circles of radius 8.5, centred four rows above and below, overlap. */
    private boolean inAlmond(int r, int c, double shrink) {
        return Math.hypot(r - 8, c - 7) <= 8.5 - shrink && Math.hypot(r, c - 7) <= 8.5 - shrink;
    }

    private boolean isCube(int l, int r, int c) {
        double iris = Math.hypot(r - 4, c - 7);
        switch (l) {
            case 0:
                return inAlmond(r, c, 0);
            case 1:
                // The outline plus an iris disc of radius 3.2 around row 4, column 7.
                return inAlmond(r, c, 0) && (!inAlmond(r, c, 1) || iris <= 3.2);
            case 2:
                // && binds before ||, so the raised lid is the outline on rows 0 to 2 only. Every
                // lash on layer 3 stands on one of these lid cells.
                return iris <= 2.3 || r < 3 && inAlmond(r, c, 0) && !inAlmond(r, c, 1);
            default:
                // pupil and five lashes on the lid
                return iris <= 1.1 || r == 0 && (c == 5 || c == 7 || c == 9) || r == 1 && (c == 3 || c == 11);
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp36;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack36_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
