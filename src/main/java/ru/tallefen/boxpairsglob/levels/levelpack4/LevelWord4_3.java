/*
 * Supplies a fixed flat level, the block word, from literal layer data, along with its coin cost,
 * name, pack, camera radius, picture name and platform scale. The instance initializer builds the
 * grid once per object, and getLayersOfLevel returns it unchanged.
 */
package ru.tallefen.boxpairsglob.levels.levelpack4;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A word, "WORD", written in block letters lying flat on the ground, two cubes thick
 * (88 cubes).
 */
public class LevelWord4_3 extends Level {

    /**
     * Indexed [layer][row][column]. The letters take columns 0 to 4, 6 to 8, 10 to 12 and 14 to
     * 16, with empty columns 5, 9 and 13 between them. Each layer holds 9, 8, 9, 9 and 9 cubes in
     * rows 0 to 4, 44 in all, so the two layers give 88.
     */
    private Byte[][][] layersOfLevel;

    {
        // two identical layers of 5 rows by 17 columns
        layersOfLevel =
                new Byte[][][]{
                    new Byte[][]{
                        new Byte[]{1,0,0,0,1,0,1,1,1,0,1,1,0,0,1,1,0},
                        new Byte[]{1,0,0,0,1,0,1,0,1,0,1,0,1,0,1,0,1},
                        new Byte[]{1,0,1,0,1,0,1,0,1,0,1,1,0,0,1,0,1},
                        new Byte[]{1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1},
                        new Byte[]{0,1,0,1,0,0,1,1,1,0,1,0,1,0,1,1,0}
                    },
                    new Byte[][]{
                        new Byte[]{1,0,0,0,1,0,1,1,1,0,1,1,0,0,1,1,0},
                        new Byte[]{1,0,0,0,1,0,1,0,1,0,1,0,1,0,1,0,1},
                        new Byte[]{1,0,1,0,1,0,1,0,1,0,1,1,0,0,1,0,1},
                        new Byte[]{1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1},
                        new Byte[]{0,1,0,1,0,0,1,1,1,0,1,0,1,0,1,1,0}
                    }
                };
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 30000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP4Word;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp4;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack4_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.6f;
    }
}
