/*
 * Builds the tank as a grid of 5 layers, 6 rows and 12 columns, filled with 1 or 0 by isCube on
 * the first getLayersOfLevel call and then cached in layersOfLevel. The other overrides return
 * fixed values for the level's price, name, pack, camera radius and picture.
 */
package ru.tallefen.boxpairsglob.levels.levelpack12;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A tank: two tracks and a hull under a flat deck, with a turret, a hatch and a gun barrel pointing
 * forward.
 */
public class LevelTank12_3 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 28000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP12Tank;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[5][6][12];
            for (int layer = 0; layer < layersOfLevel.length; layer++) {
                for (int row = 0; row < layersOfLevel[0].length; row++) {
                    for (int col = 0; col < layersOfLevel[0][0].length; col++) {
                        layersOfLevel[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    /**
     * Rows 0 and 5 are the tracks and column 11 is the front.
     */
    private static boolean isCube(int layer, int row, int col) {
        boolean track = row == 0 || row == 5;
        switch (layer) {
            case 0:
                // Track rows cover columns 1 to 10 and hull rows only 2 to 9, so the bottom layer
                // is one cube shorter at each end than the hull above it.
                return track ? col >= 1 && col <= 10 : col >= 2 && col <= 9;
            case 1:
                // On layer 1 the track rows fill all twelve columns, one cube further at each end
                // than on layer 0.
                return track || col >= 1 && col <= 10;
            case 2:
                return col >= 1 && col <= 10; // the deck
            case 3:
                boolean turret = row >= 1 && row <= 4 && col >= 3 && col <= 7;
                // The barrel starts just past the turret's last column 7 and runs to column 11,
                // the front.
                boolean barrel = row >= 2 && row <= 3 && col >= 8;
                return turret || barrel;
            // The grid has five layers, so this branch only serves layer 4.
            default:
                return row >= 2 && row <= 3 && col >= 4 && col <= 5; // the hatch
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp12;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack12_3";
    }
}
