package ru.tallefen.boxpairsglob.levels.levelpack5;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A lattice tower: four legs standing apart at the corners and leaning together as they rise,
 * tied by a wide first platform and a narrower second one, ending in a spire (152 cubes).
 */
public class LevelTower5_3 extends Level {

    private static final int SIZE = 10;
    /** For each layer, how far out the legs stand: half-distance of their outer cells. */
    private static final int[] LEG = {4, 4, 3, 3, 2, 1, 1, 0};

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 42000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP5Tower;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[LEG.length][SIZE][SIZE];
            for (int layer = 0; layer < LEG.length; layer++) {
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    private boolean isCube(int layer, int row, int col) {
        // half-distances from the axis: 0 for the middle two cells, 4 at the edge
        int hr = Math.abs(2 * row - (SIZE - 1)) / 2;
        int hc = Math.abs(2 * col - (SIZE - 1)) / 2;
        int outer = Math.max(hr, hc);
        int leg = LEG[layer];
        // each leg is a 2 by 2 post; from layer 5 up the four posts merge into one shaft
        boolean legs = Math.min(hr, hc) >= leg - 1 && outer <= leg;
        if (layer == 2) {
            // Ring 3 adds 28 cells; with the four inner cells of the posts, layer 2 holds 32
            // cubes.
            return legs || outer == 3;                 // the first platform
        }
        if (layer == 5) {
            // Ring 2 around the 4 by 4 shaft adds 20 cells, 36 cubes on layer 5.
            return legs || outer == 2;                 // the second platform
        }
        return legs;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp5;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack5_3";
    }
}
