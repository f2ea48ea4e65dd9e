package ru.tallefen.boxpairsglob.levels.levelpack5;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A village well: a round shaft wall, two posts carrying the windlass with its bucket, and a
 * gable roof over it all (156 cubes).
 */
public class LevelWell5_4 extends Level {

    private static final int SIZE = 8;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 48000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP5Well;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Seven layers match the switch below: 0 to 5 by case, 6 by default.
            layers = new Byte[7][SIZE][SIZE];
            for (int layer = 0; layer < 7; layer++) {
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
        // an octagonal ring: the edge of the square without its corners, plus the cells inside them
        boolean ring = (Math.max(hr, hc) == 3 && Math.min(hr, hc) < 3) || (hr == 2 && hc == 2);
        boolean middleRows = hr == 0;
        switch (layer) {
            case 0:
            case 1:
            case 2:
                return ring;
            case 3: // the posts at both ends and the bucket hanging between them
                // hc 3 is columns 0 and 7, standing on the ring; hc 0 is the bucket in columns 3
                // and 4. Eight cubes.
                return middleRows && (hc == 3 || hc == 0);
            case 4: // the posts and the windlass drum
                return middleRows;
            case 5: // the roof
                // Rows 2 to 5, 32 cubes, wider than the two-row ridge above.
                return hr <= 1;
            default: // the ridge
                return middleRows;
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp5;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32;
    }

    @Override
    public String getPictureName() {
        return "levelpack5_4";
    }
}
