package ru.tallefen.boxpairsglob.levels.levelpack31;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A four-headed tower: four round hollow towers of rising heights pressed together in a square.
 */
public class LevelQuadricepsTower31_1 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 80000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP31QuadricepsTower;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * Each tower is the round ring of a 5 by 5 block (the block without its corners and its
     * 3 by 3 middle); the four stand 5 cells apart and are 4, 5, 6 and 7 layers tall.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(7, 10, 10);
        // Each entry is row, column and height. With centres 5 apart and a reach of 2,
        // neighbouring towers touch without overlap (rows 0 to 4 and 5 to 9). Heights must stay
        // within the 7 layers of a.
        int[][] towers = {{2, 2, 4}, {2, 7, 5}, {7, 7, 6}, {7, 2, 7}};
        for (int[] t : towers) {
            for (int dr = -2; dr <= 2; dr++) {
                for (int dc = -2; dc <= 2; dc++) {
                    int ar = Math.abs(dr);
                    int ac = Math.abs(dc);
                    // True when exactly one offset is ±2, giving the 12 edge cells of the 5 by 5
                    // without its corners.
                    if ((ar == 2) != (ac == 2))
                        for (int k = 0; k < t[2]; k++)
                            a[k][t[0] + dr][t[1] + dc] = 1;
                }
            }
        }
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp31;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack31_1";
    }
}
