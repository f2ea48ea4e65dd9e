/*
 * Holds a fixed key shape as two literal layers of 8 rows by 15 columns, built per instance in the
 * initializer. It returns that shape along with constant price, name, pack, picture and camera
 * settings. Cells are indexed by layer, row, column, with 1 for a cube and 0 for an empty cell.
 */
package ru.tallefen.boxpairsglob.levels.levelpack2;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A key lying flat: a round bow, a shaft and a toothed bit; the bow and the collar of the shaft
 * are two cubes thick (96 cubes).
 */
public class LevelKey2_6 extends Level {

    /**
     * Layer 0 has 56 cubes: the bow ring around a hollow 4 by 4 centre, the shaft along rows 3 and
     * 4 out to column 14, and the teeth hanging from it in rows 5 and 6. Layer 1 has 40 cubes: the
     * same bow plus a 2 by 2 collar in columns 8 and 9.
     */
    private Byte[][][] layersOfLevel;

    {
        // two layers of 8 rows by 15 columns, the bow on the left and the bit on the right
        layersOfLevel =
                new Byte[][][]{
                    new Byte[][]{
                        new Byte[]{0,0,1,1,1,1,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,1,1,1,1,1,1,0,0,0,0,0,0,0,0},
                        new Byte[]{1,1,0,0,0,0,1,1,0,0,0,0,0,0,0},
                        new Byte[]{1,1,0,0,0,0,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,0,0,0,0,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,0,0,0,0,1,1,0,0,1,1,0,1,1},
                        new Byte[]{0,1,1,1,1,1,1,0,0,0,1,0,0,1,0},
                        new Byte[]{0,0,1,1,1,1,0,0,0,0,0,0,0,0,0}
                    },
                    new Byte[][]{
                        new Byte[]{0,0,1,1,1,1,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,1,1,1,1,1,1,0,0,0,0,0,0,0,0},
                        new Byte[]{1,1,0,0,0,0,1,1,0,0,0,0,0,0,0},
                        new Byte[]{1,1,0,0,0,0,1,1,1,1,0,0,0,0,0},
                        new Byte[]{1,1,0,0,0,0,1,1,1,1,0,0,0,0,0},
                        new Byte[]{1,1,0,0,0,0,1,1,0,0,0,0,0,0,0},
                        new Byte[]{0,1,1,1,1,1,1,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,1,1,1,1,0,0,0,0,0,0,0,0,0}
                    }
                };
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 25000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP2Six;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the stored array itself, so edits made by a caller persist for this instance.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp2;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack2_6";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
