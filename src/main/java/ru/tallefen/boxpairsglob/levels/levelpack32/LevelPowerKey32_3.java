/*
 * Defines a level whose cube grid is written out by hand rather than computed, with its coin
 * price, name, pack, starting camera radius, picture name and platform scale factor.
 * getLayersOfLevel assigns the literal grid to layers on the first call and returns that same
 * array from then on.
 */
package ru.tallefen.boxpairsglob.levels.levelpack32;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A key lying flat, its round bow embossed with the power-button sign.
 */
public class LevelPowerKey32_3 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 82000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP32PowerKey;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Two layers of seven rows by fifteen columns, indexed [layer][row][column]. Each
            // entry is 0 or 1, as in the levels that fill their grids from isCube. Every row here
            // holds fifteen entries, which keeps the grid rectangular like the computed ones.
            layers = new Byte[][][]{
                    new Byte[][]{
                            new Byte[]{0,0,1,1,1,0,0,0,0,0,0,0,0,0,0},
                            new Byte[]{0,1,1,1,1,1,0,0,0,0,0,0,0,0,0},
                            new Byte[]{1,1,1,1,1,1,1,0,0,0,0,0,0,0,0},
                            new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1},
                            new Byte[]{1,1,1,1,1,1,1,0,0,0,0,1,0,1,1},
                            new Byte[]{0,1,1,1,1,1,0,0,0,0,0,1,0,1,1},
                            new Byte[]{0,0,1,1,1,0,0,0,0,0,0,0,0,0,1},
                    },
                    new Byte[][]{
                            new Byte[]{0,0,0,1,0,0,0,0,0,0,0,0,0,0,0},
                            new Byte[]{0,1,0,1,0,1,0,0,0,0,0,0,0,0,0},
                            new Byte[]{1,0,0,1,0,0,1,0,0,0,0,0,0,0,0},
                            new Byte[]{1,0,0,0,0,0,1,0,0,0,0,0,0,0,0},
                            new Byte[]{1,0,0,0,0,0,1,0,0,0,0,0,0,0,0},
                            new Byte[]{0,1,0,0,0,1,0,0,0,0,0,0,0,0,0},
                            new Byte[]{0,0,1,1,1,0,0,0,0,0,0,0,0,0,0},
                    },
            };
        }
        // Callers share this one array, so a change made to it shows up in every later call.
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp32;
    }

    @Override
    public float getInitialCameraRadius() {
        return 33f;
    }

    @Override
    public String getPictureName() {
        return "levelpack32_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
