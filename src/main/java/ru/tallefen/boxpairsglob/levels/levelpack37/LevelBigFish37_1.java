package ru.tallefen.boxpairsglob.levels.levelpack37;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A big fish seen from the side: a body that is thickest in the middle, fins and a forked tail.
 */
public class LevelBigFish37_1 extends Level {

    private Byte[][][] layers;

    /** Side view, top layer first: the thickness of the fish in rows (1, 3 or 5), centred on row 2. */
    private static final int[][] FISH = {
            {0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 1, 3, 3, 3, 3, 1, 0, 0, 0, 1, 1, 0},
            {0, 0, 1, 1, 3, 5, 5, 3, 3, 1, 0, 1, 1, 1, 0},
            {1, 3, 3, 5, 5, 5, 5, 5, 3, 3, 1, 1, 1, 0, 0},
            {0, 1, 3, 3, 5, 5, 5, 3, 3, 0, 0, 1, 1, 1, 0},
            {0, 0, 1, 3, 3, 3, 3, 3, 1, 0, 0, 0, 1, 1, 0},
            {0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 105000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP37BigFish;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // FISH lists the top layer first, hence 6 - l.
            layers = new Byte[7][5][15];
            for (int l = 0; l < 7; l++)
                for (int r = 0; r < 5; r++)
                    for (int c = 0; c < 15; c++)
                        layers[l][r][c] = (byte) (Math.abs(r - 2) * 2 < FISH[6 - l][c] ? 1 : 0);
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp37;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack37_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
