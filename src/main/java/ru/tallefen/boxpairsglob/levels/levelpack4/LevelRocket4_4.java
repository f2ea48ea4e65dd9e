package ru.tallefen.boxpairsglob.levels.levelpack4;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A rocket ready for launch: a body four cubes across standing on four swept fins, narrowing
 * into a pointed nose (152 cubes).
 */
public class LevelRocket4_4 extends Level {

    /**
     * Must stay even: the halving in isCube pairs rows 3 and 4 (and 2 and 5, and so on) into bands
     * two cells wide. An odd size would leave a single middle cell.
     */
    private static final int SIZE = 8;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 36000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP4Rocket;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // 8 layers whatever SIZE is; isCube treats every layer from 7 up as the tip.
            layers = new Byte[8][SIZE][SIZE];
            for (int layer = 0; layer < 8; layer++) {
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
        // half-distances from the axis: 0 for the middle two cells, 3 at the edge
        int hr = Math.abs(2 * row - (SIZE - 1)) / 2;
        int hc = Math.abs(2 * col - (SIZE - 1)) / 2;
        // Square ring index, 0 to 3. Layer by layer the rules give 32, 32, 24, 16, 16, 16, 12 and
        // 4 cubes, 152 in all.
        int outer = Math.max(hr, hc);
        boolean body = outer <= 1;                       // a 4 by 4 column
        boolean fin = Math.min(hr, hc) == 0;             // two cells wide, along each axis
        if (layer <= 1) {
            return body || fin;                          // the fins reach the edge of the pad
        }
        if (layer == 2) {
            return body || (fin && outer == 2);          // and sweep in towards the body
        }
        if (layer <= 5) {
            return body;
        }
        if (layer == 6) {
            return body && !(hr == 1 && hc == 1);        // the nose narrows
        }
        return outer == 0;                               // the tip
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp4;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack4_4";
    }
}
