package ru.tallefen.boxpairsglob.levels.free;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Free level: a cross in three dimensions, a 2 by 2 pillar eight layers high crossed in its
 * middle by four horizontal arms (96 cubes).
 */
public class LevelCross3D extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 0;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.Cross3D;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Rows and columns 4 and 5 are the middle pair of ten, so the pillar is centred.
            layers = new Byte[8][10][10];
            for (int layer = 0; layer < 8; layer++) {
                for (int row = 0; row < 10; row++) {
                    for (int col = 0; col < 10; col++) {
                        boolean pillarRow = row == 4 || row == 5;
                        boolean pillarCol = col == 4 || col == 5;
                        // layers 3 and 4 carry the horizontal arms, the rest only the pillar
                        boolean arms = layer == 3 || layer == 4;
                        // On the arm layers a cell needs one of the two tests, elsewhere both: 36
                        // cubes on each arm layer and 4 on each other, 2 * 36 + 6 * 4 = 96.
                        boolean cube = arms ? pillarRow || pillarCol : pillarRow && pillarCol;
                        layers[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.free;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelcross3d";
    }
}
