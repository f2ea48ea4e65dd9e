package ru.tallefen.boxpairsglob.levels.levelpack11;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A cubical sponge: a 6 by 6 by 6 cube built from 2 by 2 by 2 blocks with the middle of every face
 * and the centre taken out, so a square tunnel runs through it along each axis.
 */
public class LevelCubical11_1 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 18000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP11Cubical;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Six cells per axis, so each coordinate falls into one of three blocks two cells
            // wide.
            layersOfLevel = new Byte[6][6][6];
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
     * Each coordinate divided by 2 gives the block, 0 to 2. A block is left out when two or more of
     * its block coordinates are the middle one.
     */
    private static boolean isCube(int layer, int row, int col) {
        int middles = 0;
        for (int cell : new int[]{layer, row, col}) {
            // Only cells 2 and 3 are in the middle block.
            if (cell / 2 == 1) {
                middles++;
            }
        }
        // Zero middles is a corner block, one an edge block, two a face centre, three the body
        // centre. That keeps 8 corners and 12 edges, 160 cubes in all. Example: (2, 2, 0) has two
        // middles and is part of the tunnel.
        return middles < 2;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp11;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack11_1";
    }
}
