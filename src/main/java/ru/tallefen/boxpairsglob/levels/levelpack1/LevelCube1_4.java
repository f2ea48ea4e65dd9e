package ru.tallefen.boxpairsglob.levels.levelpack1;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A big hollow cube: the six faces of a 6 by 6 by 6 block, with nothing inside (152 cubes).
 */
public class LevelCube1_4 extends Level {

    private static final int EDGE = 6;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 10000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP1Four;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built once and cached; later calls return the same array.
        if (layers == null) {
            int last = EDGE - 1;
            layers = new Byte[EDGE][EDGE][EDGE];
            for (int layer = 0; layer < EDGE; layer++) {
                for (int row = 0; row < EDGE; row++) {
                    for (int col = 0; col < EDGE; col++) {
                        // a cell belongs to the shell when any of its three indices is on a face
                        boolean face = layer == 0 || layer == last || row == 0 || row == last
                                || col == 0 || col == last;
                        // EDGE^3 - (EDGE - 2)^3 cubes: here 216 - 64 = 152.
                        layers[layer][row][col] = (byte) (face ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp1;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32;
    }

    @Override
    public String getPictureName() {
        return "levelpack1_4";
    }
}
