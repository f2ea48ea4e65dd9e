package ru.tallefen.boxpairsglob.levels.levelpack11;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A winding staircase: eight steps, each one cube higher than the last, climbing once round a
 * central pillar.
 */
public class LevelStairs11_3 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 26000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP11Stairs;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Nine layers: the top step is on layer 7, and the pillar rises one layer above it to
            // layer 8.
            layersOfLevel = new Byte[9][8][8];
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
     * A cell belongs to one of eight slices of the round floor by its angle round the centre, and the
     * slice number is the height of its step; the 2 by 2 pillar in the middle goes to the top.
     */
    private static boolean isCube(int layer, int row, int col) {
        // 3.5 puts the centre between cells 3 and 4, so every cell centre is a half-integer away
        // from it.
        double y = row - 3.5;
        double x = col - 3.5;
        // Only cells 3 and 4 on both axes pass, so the pillar is 2 by 2 and filled on every layer.
        if (Math.abs(x) < 1 && Math.abs(y) < 1) {
            return true; // the pillar
        }
        // The limit is inclusive: cell (0, 3) gives 12.25 + 0.25 = 12.5 and is kept, while corner
        // (0, 0) gives 24.5 and is dropped.
        if (x * x + y * y > 12.5) {
            return false;
        }
        // the slices are turned by half a slice so that no cell centre lies on a border
        int step = (int) ((StrictMath.atan2(y, x) + Math.PI + Math.PI / 8) / (Math.PI / 4)) % 8;
        // The angle sum runs from just over 0.5 to 8.5 slices. Its integer part 8 wraps to slice 0
        // through % 8. StrictMath gives the same angle on every platform. Slice s fills layers 0
        // to s, so slice 0 is one cube high and slice 7 eight.
        return layer <= step;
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
        return "levelpack11_3";
    }
}
