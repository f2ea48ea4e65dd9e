/*
 * Supplies a fixed level of two upright characters on a plate, stored as literal layer data,
 * together with its coin cost, name, pack, camera radius, picture name and platform scale. The
 * grid is written out in an instance initializer, so each object gets its own arrays at
 * construction. getLayersOfLevel only hands that array back.
 */
package ru.tallefen.boxpairsglob.levels.levelpack4;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The sign "3D": both characters standing upright, two cubes deep, on a flat base plate
 * (116 cubes).
 */
public class Level3D4_1 extends Level {

    /**
     * Indexed [layer][row][column]; rows 0 and 3 hold plate cubes only, so each character fills
     * rows 1 and 2. The "D" keeps column 7 in every upper layer but column 11 only in layers 2 to
     * 6, which rounds its right-hand corners. The "3" has its middle bar in columns 3 and 4 of
     * layer 4.
     */
    private Byte[][][] layersOfLevel;

    {
        // eight layers of 4 rows by 13 columns: the base plate, then the characters from their foot
        // to their top, "3" in columns 1 to 5 and "D" in columns 7 to 11
        layersOfLevel =
                new Byte[][][]{
                    new Byte[][]{
                        new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1}
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,1,1,1,0,0,1,1,1,1,0,0},
                        new Byte[]{0,0,1,1,1,0,0,1,1,1,1,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0}
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,1,0,0,0,1,0,1,0,0,0,1,0},
                        new Byte[]{0,1,0,0,0,1,0,1,0,0,0,1,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0}
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,1,0,1,0,0,0,1,0},
                        new Byte[]{0,0,0,0,0,1,0,1,0,0,0,1,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0}
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,1,0,0,1,0,0,0,1,0},
                        new Byte[]{0,0,0,1,1,0,0,1,0,0,0,1,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0}
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,1,0,1,0,0,0,1,0},
                        new Byte[]{0,0,0,0,0,1,0,1,0,0,0,1,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0}
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,1,0,0,0,1,0,1,0,0,0,1,0},
                        new Byte[]{0,1,0,0,0,1,0,1,0,0,0,1,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0}
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,1,1,1,0,0,1,1,1,1,0,0},
                        new Byte[]{0,0,1,1,1,0,0,1,1,1,1,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0}
                    }
                };
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP43D;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // The same array is returned on every call, so anything a caller writes into it is seen by
        // later callers. The plate's 52 cubes plus 14, 8, 6, 8, 6, 8 and 14 in layers 1 to 7 make
        // the 116 total.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp4;
    }

    @Override
    public float getInitialCameraRadius() {
        // The int literal is widened to float by the return type.
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack4_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
