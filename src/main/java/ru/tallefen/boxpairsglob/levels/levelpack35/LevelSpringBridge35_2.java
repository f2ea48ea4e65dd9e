package ru.tallefen.boxpairsglob.levels.levelpack35;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * An arched stone bridge springing from both banks, with railings along the deck.
 */
public class LevelSpringBridge35_2 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 96000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP35SpringBridge;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[6][3][15];
            for (int l = 0; l < 6; l++)
                for (int r = 0; r < 3; r++)
                    for (int c = 0; c < 15; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        // Layer 5 carries only posts, on rows 0 and 2 at columns 1, 4, 7, 10 and 13.
        if (l == 5) {
            return r != 1 && c % 3 == 1;              // railing posts on both edges
        }
        // the opening under the arch is a parabola, highest in the middle
        int opening = (int) Math.round(3.3 - 0.09 * (c - 7) * (c - 7));
        // Opening by column: 3 at columns 5 to 9, 2 at 3, 4, 10 and 11, 1 at 2 and 12, 0 at 1 and
        // 13, and −1 at the two ends, so those columns are solid. Layer 4, the deck, is solid
        // everywhere.
        return l >= opening;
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
        return "levelpack35_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.4f;
    }
}
