/*
 * Builds a 7-layer by 7-row by 10-column grid once, on the first getLayersOfLevel call, and
 * returns that same cached array afterwards; isCube sets each cell to 1 or 0. Columns 0 to 6 form
 * a hollow 7 by 7 by 7 shell, and columns 8 and 9 hold the small cube.
 */
package ru.tallefen.boxpairsglob.levels.levelpack41;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A small cube escaping from a big hollow cube through a hole at the bottom of one side.
 */
public class LevelCubeEscape41_5 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 129000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP41CubeEscape;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[7][7][10];
            for (int l = 0; l < 7; l++)
                for (int r = 0; r < 7; r++)
                    for (int c = 0; c < 10; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        // Column 7 is never filled, leaving a one-cell gap between the shell wall and the small
        // cube.
        if (c >= 7) {
            return c >= 8 && l <= 1 && r >= 2 && r <= 3;  // the escaped cube, two by two by two
        }
        boolean shell = l == 0 || l == 6 || r == 0 || r == 6 || c == 0 || c == 6;
        // The hole removes rows 2 to 4 of layers 0 and 1 from the column-6 wall, one row wider
        // than the cube's rows 2 and 3.
        boolean hole = c == 6 && l <= 1 && r >= 2 && r <= 4;
        return shell && !hole;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp41;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack41_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
