package ru.tallefen.boxpairsglob.levels.levelpack13;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A gun: an old cannon with a long barrel and a wide muzzle, resting on a carriage between two
 * big wheels, its trail on the ground behind.
 */
public class LevelGun13_3 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 31000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP13Gun;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built once on the first call and kept. Later calls return the same array, so a change
        // made by a caller persists.
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[6][7][13];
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
     * Rows 0 and 6 are the wheels and column 12 is the muzzle; the barrel runs along layer 4 and
     * row 3.
     */
    private static boolean isCube(int layer, int row, int col) {
        // This is the squared distance from the wheel centre at layer 2, column 4. hub <= 5 gives
        // a disc over layers 0 to 4 and columns 2 to 6; for example, layer 0, column 3 gives 4 + 1
        // = 5.
        int hub = (layer - 2) * (layer - 2) + (col - 4) * (col - 4);
        boolean wheel = (row == 0 || row == 6) && hub <= 5;
        boolean axle = layer == 2 && col == 4;
        // In the barrel test && binds before ||, so the barrel's col >= 1 test and the muzzle's
        // col == 12 test are separate alternatives.
        int up = Math.abs(layer - 4);
        int side = Math.abs(row - 3);
        // the barrel has a cross-shaped section, the muzzle a full 3 by 3 one
        boolean barrel = col >= 1 && up + side <= 1 || col == 12 && up <= 1 && side <= 1;
        // On layer 3 only rows 2 and 4 are set, since row 3 there is already barrel.
        boolean carriage = col >= 2 && col <= 6 && side <= 1 && (layer == 2 || layer == 3 && side == 1);
        boolean trail = row == 3 && (layer == 1 && col >= 1 && col <= 2 || layer == 0 && col == 0);
        return wheel || axle || barrel || carriage || trail;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp13;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack13_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
