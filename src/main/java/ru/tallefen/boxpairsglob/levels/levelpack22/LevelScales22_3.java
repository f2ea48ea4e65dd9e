/*
 * Supplies a fixed eight-layer balance-scales layout, 3 rows by 13 columns per layer, together
 * with constant level settings. The array is written out literally in an instance initializer, so
 * each object holds it from construction.
 */
package ru.tallefen.boxpairsglob.levels.levelpack22;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Balance scales: a post on a square foot carrying the beam, with a pan hanging from each end.
 */
public class LevelScales22_3 extends Level {

    /**
     * Indexed as [layer][row][column], with layer 0 on the ground. Both pans rest on the ground
     * beside the foot in layers 0-1. Columns 3-4 and 8-9 stay empty below the beam, which keeps
     * the pans apart from the foot. The chains rise over the pan centres at columns 1 and 11
     * through layers 2-5 and meet the beam on layer 6, which spans the whole grid. The post is
     * column 6 of row 1 from layer 1 to layer 5, and it rises from the middle of the 3 by 3 foot.
     */
    private Byte[][][] layersOfLevel;

    {
        // Eight layers of 3 rows by 13 columns. Foot 9, post 5, beam 13 and knob 1; each pan is
        // two layers of 3 by 3 with a 4-cube chain up to the beam: 72 cubes.
        layersOfLevel =
                new Byte[][][]{
                        new Byte[][]{
                                new Byte[]{1,1,1,0,0,1,1,1,0,0,1,1,1},
                                new Byte[]{1,1,1,0,0,1,1,1,0,0,1,1,1},
                                new Byte[]{1,1,1,0,0,1,1,1,0,0,1,1,1},
                        },
                        new Byte[][]{
                                new Byte[]{1,1,1,0,0,0,0,0,0,0,1,1,1},
                                new Byte[]{1,1,1,0,0,0,1,0,0,0,1,1,1},
                                new Byte[]{1,1,1,0,0,0,0,0,0,0,1,1,1},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,1,0,0,0,0,1,0,0,0,0,1,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,1,0,0,0,0,1,0,0,0,0,1,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,1,0,0,0,0,1,0,0,0,0,1,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,1,0,0,0,0,1,0,0,0,0,1,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        },
                        new Byte[][]{
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,1,0,0,0,0,0,0},
                                new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0},
                        },
                };
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the field itself rather than a copy, so changes made through it persist for this
        // object.
        return layersOfLevel;
    }

    /**
     * Fixed values follow; none is derived from the layout.
     */
    @Override
    public Integer getCostLevelForCoins() {
        return 60000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP22Scales;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp22;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack22_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
