/*
 * Describes one puzzle level as a fixed three-dimensional grid of 0 and 1 values, together with
 * the constant metadata the Level base type requires. The constructor builds the whole grid once,
 * and nothing in the class changes it afterwards. Every override simply returns either a constant
 * or the stored array.
 */
package ru.tallefen.boxpairsglob.levels.levelpack20;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Each instance builds and holds its own grid, because the array is created in the constructor and
 * kept in an instance field rather than a static one.
 */
public class LevelTets20_2 extends Level{

    /**
     * Indexed as [i][j][k] with sizes 9, 9 and 11. The element type is the boxed Byte, so a slot
     * that is allocated but never assigned reads as null, not 0. That is why every row below is
     * written out in full.
     */
    private Byte[][][] layersOfLevel;

    public LevelTets20_2(){

        // Allocates 81 inner arrays of 11 nulls each. Every one of them is then replaced by a
        // literal below, so if either of the first two sizes is enlarged without matching
        // assignments, the new rows stay filled with null.
        layersOfLevel = new Byte[9][9][11];

        // Each literal carries exactly 11 values to match the last size. The int constants 0 and 1
        // fit in a byte, so Java narrows and boxes them to Byte without a cast. A literal of
        // another length still compiles, because the new array replaces the preallocated one
        // instead of filling it.
        layersOfLevel[0][0] = new Byte[]{
                0,1,1,0,1,0,0,0,0,0,1};

        // All-zero rows such as this one, and [2][5] through [2][7], are kept so that the slot
        // holds eleven zeros rather than null.
        layersOfLevel[0][1] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[0][2] = new Byte[]{
                0,0,1,1,0,1,1,1,0,0,0};

        layersOfLevel[0][3] = new Byte[]{
                0,0,0,0,0,0,0,0,0,1,0};

        layersOfLevel[0][4] = new Byte[]{
                0,0,1,0,1,0,0,1,1,0,0};


        layersOfLevel[0][5] = new Byte[]{
                0,0,0,0,1,0,0,0,0,0,0};

        layersOfLevel[0][6] = new Byte[]{
                0,1,1,0,1,0,1,0,1,1,1};

        layersOfLevel[0][7] = new Byte[]{
                0,1,1,0,0,0,1,0,0,0,0};

        layersOfLevel[0][8] = new Byte[]{
                0,0,0,0,0,0,1,0,1,0,0};

        // Assignments run through first index 0 to 8 in order, each covering second index 0 to 8,
        // so all 81 slots are set by the end of the constructor.
        layersOfLevel[1][0] = new Byte[]{
                1,1,0,0,1,0,0,1,0,1,1};

        layersOfLevel[1][1] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[1][2] = new Byte[]{
                0,1,1,0,0,1,0,1,0,1,0};

        layersOfLevel[1][3] = new Byte[]{
                0,0,0,0,0,0,0,0,1,1,1};

        layersOfLevel[1][4] = new Byte[]{
                0,1,1,0,1,0,1,1,0,1,0};


        layersOfLevel[1][5] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[1][6] = new Byte[]{
                0,1,1,0,1,0,0,0,1,0,1};

        layersOfLevel[1][7] = new Byte[]{
                0,1,1,0,0,0,1,0,0,0,0};

        layersOfLevel[1][8] = new Byte[]{
                0,0,0,0,1,0,0,0,1,0,0};


        layersOfLevel[2][0] = new Byte[]{
                0,0,0,0,1,1,0,1,0,1,0};

        layersOfLevel[2][1] = new Byte[]{
                0,0,0,0,0,0,0,1,0,0,0};

        layersOfLevel[2][2] = new Byte[]{
                0,1,0,0,1,0,0,0,0,0,0};

        layersOfLevel[2][3] = new Byte[]{
                0,0,0,0,0,0,0,0,0,1,0};

        layersOfLevel[2][4] = new Byte[]{
                0,0,1,1,0,0,0,0,0,0,0};


        layersOfLevel[2][5] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[2][6] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[2][7] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[2][8] = new Byte[]{
                0,0,0,0,1,0,0,1,1,0,0};


        layersOfLevel[3][0] = new Byte[]{
                0,1,1,1,0,0,0,0,0,0,0};

        layersOfLevel[3][1] = new Byte[]{
                0,0,0,0,0,0,0,1,0,0,0};

        layersOfLevel[3][2] = new Byte[]{
                0,0,0,0,1,0,0,0,0,0,0};

        layersOfLevel[3][3] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[3][4] = new Byte[]{
                0,0,0,0,0,0,0,0,0,1,1};


        layersOfLevel[3][5] = new Byte[]{
                1,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[3][6] = new Byte[]{
                1,0,0,0,0,0,1,1,0,0,0};

        layersOfLevel[3][7] = new Byte[]{
                1,0,1,0,0,0,0,0,0,0,1};

        layersOfLevel[3][8] = new Byte[]{
                0,0,0,0,1,1,0,0,0,0,0};


        layersOfLevel[4][0] = new Byte[]{
                0,1,0,1,0,0,1,0,0,0,0};

        layersOfLevel[4][1] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[4][2] = new Byte[]{
                0,1,0,0,1,1,0,0,0,0,0};

        layersOfLevel[4][3] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[4][4] = new Byte[]{
                0,0,0,0,0,0,0,0,1,1,0};


        layersOfLevel[4][5] = new Byte[]{
                1,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[4][6] = new Byte[]{
                0,0,1,0,0,1,1,0,0,0,1};

        layersOfLevel[4][7] = new Byte[]{
                1,0,1,0,0,0,0,0,0,0,1};

        layersOfLevel[4][8] = new Byte[]{
                0,0,1,0,0,0,0,0,0,0,0};


        layersOfLevel[5][0] = new Byte[]{
                0,0,0,0,0,0,1,0,0,0,0};

        layersOfLevel[5][1] = new Byte[]{
                0,0,0,0,0,0,1,0,0,0,0};

        layersOfLevel[5][2] = new Byte[]{
                0,1,0,1,1,0,0,0,0,0,1};

        layersOfLevel[5][3] = new Byte[]{
                0,0,0,0,0,0,1,1,0,0,0};

        layersOfLevel[5][4] = new Byte[]{
                0,0,1,0,1,0,1,1,0,0,0};


        layersOfLevel[5][5] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[5][6] = new Byte[]{
                0,0,0,0,0,1,0,0,0,0,1};

        layersOfLevel[5][7] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[5][8] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};


        layersOfLevel[6][0] = new Byte[]{
                0,0,0,0,0,0,0,0,0,1,0};

        layersOfLevel[6][1] = new Byte[]{
                0,0,0,1,0,0,1,0,0,0,0};

        layersOfLevel[6][2] = new Byte[]{
                1,1,0,0,0,0,0,0,0,1,1};

        layersOfLevel[6][3] = new Byte[]{
                0,0,0,0,0,0,1,1,0,0,0};

        layersOfLevel[6][4] = new Byte[]{
                0,0,1,1,1,0,1,1,0,0,0};


        layersOfLevel[6][5] = new Byte[]{
                0,0,0,0,0,0,0,0,0,1,0};

        layersOfLevel[6][6] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[6][7] = new Byte[]{
                0,0,1,0,0,0,1,0,0,0,0};

        layersOfLevel[6][8] = new Byte[]{
                0,0,0,0,0,0,0,0,1,1,1};


        layersOfLevel[7][0] = new Byte[]{
                0,0,0,1,0,0,0,0,0,1,1};

        layersOfLevel[7][1] = new Byte[]{
                0,0,1,1,1,0,0,0,0,0,0};

        layersOfLevel[7][2] = new Byte[]{
                0,0,0,1,0,0,0,0,0,0,1};

        layersOfLevel[7][3] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[7][4] = new Byte[]{
                0,0,0,0,0,0,0,0,0,1,0};


        layersOfLevel[7][5] = new Byte[]{
                0,0,0,0,0,0,0,0,1,1,1};

        layersOfLevel[7][6] = new Byte[]{
                0,0,1,0,0,0,0,0,0,1,0};

        layersOfLevel[7][7] = new Byte[]{
                0,1,1,1,0,0,1,0,0,0,0};

        layersOfLevel[7][8] = new Byte[]{
                0,0,1,0,0,0,1,0,1,0,1};


        layersOfLevel[8][0] = new Byte[]{
                0,0,0,0,0,0,0,0,0,1,0};

        layersOfLevel[8][1] = new Byte[]{
                1,0,0,1,0,0,0,0,0,0,0};

        layersOfLevel[8][2] = new Byte[]{
                1,0,0,0,0,0,0,0,0,0,0};


        layersOfLevel[8][3] = new Byte[]{
                1,0,0,0,1,0,0,0,0,0,0};


        layersOfLevel[8][4] = new Byte[]{
                1,0,0,0,1,0,0,0,0,0,0};

        layersOfLevel[8][5] = new Byte[]{
                0,0,0,0,1,0,0,0,0,1,0};

        layersOfLevel[8][6] = new Byte[]{
                0,0,0,0,1,0,0,0,0,0,0};

        layersOfLevel[8][7] = new Byte[]{
                0,0,1,0,0,0,0,0,0,0,0};

        // Final assignment; from here on no inner array of the grid is null.
        layersOfLevel[8][8] = new Byte[]{
                0,0,0,0,0,0,1,0,0,0,0};

    }

    @Override
    public String getPictureName() {
        // Returns the same constant key string on every call and for every instance.
        return "levelpack20_2";
    }

    @Override
    public Integer getCostLevelForCoins() {
        // The int constant 30000 is autoboxed to Integer on return, so callers receive an object
        // that is never null.
        return 30000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP20Tets;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the field itself rather than a copy, so writing into the returned array changes
        // this instance's grid for all later readers.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp20;
    }

    @Override
    public float getInitialCameraRadius() {
        // The int literal 45 is widened to 45.0f on return.
        return 45;
    }
}
