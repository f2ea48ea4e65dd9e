/*
 * Builds a pack-3 level whose layout is written out cube by cube rather than computed: an instance
 * initializer fills the layer array when each object is created, and the overrides return fixed
 * values for the price, name, pack, camera distance and picture. Nothing has to be called in any
 * order, since the layout exists as soon as the constructor finishes.
 */
package ru.tallefen.boxpairsglob.levels.levelpack3;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A puffy heart lying flat: three layers, each a smaller heart than the one below it
 * (212 cubes).
 */
public class LevelHeart3_1 extends Level {

    /**
     * The instance initializer below fills this before any method can run, so it is never null
     * when read, and each instance holds its own array.
     */
    private Byte[][][] layersOfLevel;

    {
        // three layers of 11 rows by 14 columns, the lobes at row 0 and the point at row 10
        layersOfLevel =
                new Byte[][][]{
                    new Byte[][]{
                        new Byte[]{0,0,1,1,1,1,0,0,1,1,1,1,0,0},
                        new Byte[]{0,1,1,1,1,1,1,1,1,1,1,1,1,0},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1,1},
                        new Byte[]{0,1,1,1,1,1,1,1,1,1,1,1,1,0},
                        new Byte[]{0,0,1,1,1,1,1,1,1,1,1,1,0,0},
                        new Byte[]{0,0,0,1,1,1,1,1,1,1,1,0,0,0},
                        new Byte[]{0,0,0,0,1,1,1,1,1,1,0,0,0,0},
                        new Byte[]{0,0,0,0,0,1,1,1,1,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,1,1,0,0,0,0,0,0}
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,1,0,0,0,0,1,1,0,0,0},
                        new Byte[]{0,0,1,1,1,1,0,0,1,1,1,1,0,0},
                        new Byte[]{0,1,1,1,1,1,1,1,1,1,1,1,1,0},
                        new Byte[]{0,1,1,1,1,1,1,1,1,1,1,1,1,0},
                        new Byte[]{0,0,1,1,1,1,1,1,1,1,1,1,0,0},
                        new Byte[]{0,0,0,1,1,1,1,1,1,1,1,0,0,0},
                        new Byte[]{0,0,0,0,1,1,1,1,1,1,0,0,0,0},
                        new Byte[]{0,0,0,0,0,1,1,1,1,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,1,1,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0}
                    },
                    new Byte[][]{
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,1,1,0,0,0,0,1,1,0,0,0},
                        new Byte[]{0,0,1,1,1,1,0,0,1,1,1,1,0,0},
                        new Byte[]{0,0,1,1,1,1,1,1,1,1,1,1,0,0},
                        new Byte[]{0,0,0,1,1,1,1,1,1,1,1,0,0,0},
                        new Byte[]{0,0,0,0,1,1,1,1,1,1,0,0,0,0},
                        new Byte[]{0,0,0,0,0,1,1,1,1,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,1,1,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0}
                    }
                };
    }

    @Override
    public Integer getCostLevelForCoins() {
        // At 15000 coins this is the cheapest level in this document, below the 28000 of the rose
        // in the same pack.
        return 15000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP3Heart;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the stored array itself, not a copy, so a caller that writes into it changes the
        // layout seen by later calls on this instance.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp3;
    }

    @Override
    public float getInitialCameraRadius() {
        // A radius of 34 matches the rose of this pack and is the smallest any level here uses.
        return 34;
    }

    @Override
    public String getPictureName() {
        // The key follows the levelpack, pack number, underscore, index pattern that every level
        // here uses: pack 3, index 1.
        return "levelpack3_1";
    }
}
