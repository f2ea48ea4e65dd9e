/*
 * Holds a fixed two-layer circuit layout of 13 rows by 15 columns, plus constant level settings.
 * The array is written out in an instance initializer, so it exists from construction and
 * getLayersOfLevel returns it as is.
 */
package ru.tallefen.boxpairsglob.levels.levelpack23;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Two current sources wired in parallel, seen from above: ringed symbols with upward arrows.
 */
public class LevelCurrentSourcs23_2 extends Level {
    /**
     * Indexed as [layer][row][column]. On layer 0, rows 0 and 12 are the cross wires over columns
     * 3-11. Columns 3 and 11 run the full height and pass through both symbols. Every row reads
     * the same from either end, so the two symbols mirror each other about column 7. Layer 0 holds
     * 72 cubes and layer 1 holds 36, making 108 in all, and each layer-1 cube sits on a filled
     * layer-0 cell.
     */
    private Byte[][][] layersOfLevel;

    {
        // Two layers of 13 rows by 15 columns. Layer 0 holds the wires, rings and arrows;
        // layer 1 raises the rings and the arrow heads.
        layersOfLevel = new Byte[][][]{
                new Byte[][]{ // layer 0
                        new Byte[]{0,0,0,1,1,1,1,1,1,1,1,1,0,0,0},
                        new Byte[]{0,0,0,1,0,0,0,0,0,0,0,1,0,0,0},
                        new Byte[]{0,0,0,1,0,0,0,0,0,0,0,1,0,0,0},
                        new Byte[]{0,0,1,1,1,0,0,0,0,0,1,1,1,0,0},
                        new Byte[]{0,1,0,1,0,1,0,0,0,1,0,1,0,1,0},
                        new Byte[]{1,0,1,1,1,0,1,0,1,0,1,1,1,0,1},
                        new Byte[]{1,0,0,1,0,0,1,0,1,0,0,1,0,0,1},
                        new Byte[]{1,0,0,1,0,0,1,0,1,0,0,1,0,0,1},
                        new Byte[]{0,1,0,1,0,1,0,0,0,1,0,1,0,1,0},
                        new Byte[]{0,0,1,1,1,0,0,0,0,0,1,1,1,0,0},
                        new Byte[]{0,0,0,1,0,0,0,0,0,0,0,1,0,0,0},
                        new Byte[]{0,0,0,1,0,0,0,0,0,0,0,1,0,0,0},
                        new Byte[]{0,0,0,1,1,1,1,1,1,1,1,1,0,0,0},
                },
                new Byte[][]{ // layer 1
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,1,1,1,0,0,0,0,0,1,1,1,0,0},
                        new Byte[]{0,1,0,1,0,1,0,0,0,1,0,1,0,1,0},
                        new Byte[]{1,0,0,1,0,0,1,0,1,0,0,1,0,0,1},
                        new Byte[]{1,0,0,0,0,0,1,0,1,0,0,0,0,0,1},
                        new Byte[]{1,0,0,0,0,0,1,0,1,0,0,0,0,0,1},
                        new Byte[]{0,1,0,0,0,1,0,0,0,1,0,0,0,1,0},
                        new Byte[]{0,0,1,1,1,0,0,0,0,0,1,1,1,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                        new Byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                },
        };
    }

    /**
     * Fixed values follow; none depends on the layout.
     */
    @Override
    public Integer getCostLevelForCoins() {
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP23CurentSources;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the field itself, not a copy; a change to the returned array stays on this
        // object.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp23;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack23_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
