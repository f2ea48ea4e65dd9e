package ru.tallefen.boxpairsglob.levels.levelpack29;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * New stairs: a square spiral staircase of eight steps winding once around a central pillar.
 */
public class LevelNewStairs29_4 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 80000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP29NewStairs;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The ring around the 2 by 2 pillar is cut into eight 2 by 2 steps, taken clockwise from
     * the top-left corner; step s is a solid block s + 1 cubes high.
     */
    private Byte[][][] build() {
        // The row and column of each step's top-left cell. The eight 2 by 2 blocks cover the 6 by
        // 6 grid around the pillar exactly once.
        int[][] steps = {{0, 0}, {0, 2}, {0, 4}, {2, 4}, {4, 4}, {4, 2}, {4, 0}, {2, 0}};
        Byte[][][] a = empty(8, 6, 6);
        box(a, 0, 7, 2, 3, 2, 3);                 // pillar
        for (int s = 0; s < steps.length; s++) {
            int r = steps[s][0];
            int c = steps[s][1];
            // Layers 0 to s. The last step, s = 7, reaches layer 7, level with the pillar's top
            // and the last of the 8 layers; a ninth step would not fit.
            box(a, 0, s, r, r + 1, c, c + 1);
        }
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp29;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack29_4";
    }
}
