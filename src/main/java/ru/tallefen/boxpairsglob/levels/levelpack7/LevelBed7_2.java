/*
 * Holds a fixed 5-layer by 6-row by 10-column bed, filled by an instance initializer when the
 * object is constructed rather than on first use, and getLayersOfLevel hands back that one array
 * on every call. Cells are 1 for a cube and 0 for empty, indexed by layer, then row, then column,
 * for 212 cubes in all: 44, 60, 60, 44 and 4 layer by layer.
 */
package ru.tallefen.boxpairsglob.levels.levelpack7;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A bed in five layers of 6 by 10: head and foot boards on a divan base, the mattress, two
 * pillows and a folded blanket.
 */
public class LevelBed7_2 extends Level {

    /**
     * In the literal, layer 0 fills rows 0 and 5 only at the two end columns, so the base spans
     * rows 1 to 4. In layer 3, column 3 stays empty between the pillow cells (rows 1 to 4 of
     * columns 1 and 2) and the blanket across columns 4 to 8, and column 9 is empty above the foot
     * board. Layer 4 fills rows 1 to 4 of column 0 only.
     */
    private Byte[][][] layersOfLevel;

    {
        // Layer 0 holds the head board (column 0), the foot board (column 9) and the divan base
        // between them, layer 1 the frame, layer 2 the mattress, layer 3 the pillows and the blanket,
        // layer 4 the top of the head board.
        layersOfLevel =
                new Byte[][][]{
                    new Byte[][]{
                        new Byte[]{1,0,0,0,0,0,0,0,0,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,0,0,0,0,0,0,0,0,1},
                    },
                    new Byte[][]{
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                    },
                    new Byte[][]{
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1},
                    },
                    new Byte[][]{
                        new Byte[]{1,0,0,0,1,1,1,1,1,0},
                        new Byte[]{1,1,1,0,1,1,1,1,1,0},
                        new Byte[]{1,1,1,0,1,1,1,1,1,0},
                        new Byte[]{1,1,1,0,1,1,1,1,1,0},
                        new Byte[]{1,1,1,0,1,1,1,1,1,0},
                        new Byte[]{1,0,0,0,1,1,1,1,1,0},
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{1,0,0,0,0,0,0,0,0,0},
                        new Byte[]{1,0,0,0,0,0,0,0,0,0},
                        new Byte[]{1,0,0,0,0,0,0,0,0,0},
                        new Byte[]{1,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0},
                    },
                };
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 12000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP7Bed;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the field itself, so a caller that writes into it changes the bed for every
        // later call on this object.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp7;
    }

    @Override
    public float getInitialCameraRadius() {
        return 33;
    }

    @Override
    public String getPictureName() {
        return "levelpack7_2";
    }
}
