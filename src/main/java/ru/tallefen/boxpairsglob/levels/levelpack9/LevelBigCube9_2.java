/*
 * Builds a solid block of cubes, six cells along each side, the first time its layers are
 * requested. It uses the same per-cell test loop as the shaped levels and returns that cached grid
 * afterwards. The other overrides return a fixed price, name, pack, camera distance and picture
 * key.
 */
package ru.tallefen.boxpairsglob.levels.levelpack9;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * One big solid cube, six cubes along every edge.
 */
public class LevelBigCube9_2 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 17000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP9BigCube;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Each loop takes its bound from the array, so changing these three sizes alone
            // resizes the block.
            layersOfLevel = new Byte[6][6][6];
            for (int layer = 0; layer < layersOfLevel.length; layer++) {
                for (int row = 0; row < layersOfLevel[0].length; row++) {
                    for (int col = 0; col < layersOfLevel[0][0].length; col++) {
                        layersOfLevel[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        // Every later call gets this same array object.
        return layersOfLevel;
    }

    /**
     * Every cell of the 6 by 6 by 6 box is a cube, 216 in all.
     */
    private static boolean isCube(int layer, int row, int col) {
        return true;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp9;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack9_2";
    }
}
