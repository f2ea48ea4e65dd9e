package ru.tallefen.boxpairsglob.levels.levelpack2;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A fir tree: a short trunk carrying round tiers of branches. Each tier spreads wide and draws in
 * under the next one, and the tiers grow narrower towards the top (248 cubes).
 */
public class LevelTree2_5 extends Level {

    private static final int SIZE = 10;
    /** Squared doubled radius of each layer, 0 for the trunk only. */
    private static final int[] TIER = {0, 90, 50, 64, 26, 34, 10, 2};

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 22000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP2Five;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // One layer per TIER entry, so a longer TIER adds layers on top.
            layers = new Byte[TIER.length][SIZE][SIZE];
            for (int layer = 0; layer < TIER.length; layer++) {
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) {
                        // Doubled offsets from the centre, which lies between cells 4 and 5. They
                        // are always odd, from -9 to 9, so dr * dr + dc * dc is at least 2.
                        int dr = 2 * row - (SIZE - 1);
                        int dc = 2 * col - (SIZE - 1);
                        boolean trunk = Math.abs(dr) <= 1 && Math.abs(dc) <= 1;
                        // TIER 90 admits 76 cells, and TIER 2 only the four trunk cells with |dr|
                        // = |dc| = 1. The layers come to 4, 76, 44, 52, 24, 32, 12 and 4.
                        boolean cube = trunk || dr * dr + dc * dc <= TIER[layer];
                        layers[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp2;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack2_5";
    }
}
