package ru.tallefen.boxpairsglob.levels.levelpack33;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Two sets of four cords woven across each other, passing over and under in turn.
 */
public class LevelCrossCord33_4 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 88000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP33CrossCord;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // 13 is 4 × 3 + 1, so cords fall on both edge rows and both edge columns.
            layers = new Byte[2][13][13];
            for (int l = 0; l < 2; l++)
                for (int r = 0; r < 13; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** Cords run along rows and columns 0, 4, 8 and 12; at a crossing one cord lies on the other. */
    private boolean isCube(int l, int r, int c) {
        boolean rowCord = r % 4 == 0;
        boolean colCord = c % 4 == 0;
        // Layer 0 holds every cord cell, 4 × 13 + 4 × 13 − 16 = 88 cubes; layer 1 holds only the
        // 16 crossings.
        return l == 0 ? rowCord || colCord : rowCord && colCord;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp33;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack33_4";
    }
}
