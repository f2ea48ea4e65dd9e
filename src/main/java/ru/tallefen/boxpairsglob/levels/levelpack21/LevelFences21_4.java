/*
 * Describes one puzzle level as a fixed three-dimensional grid of 0 and 1 values plus constant
 * metadata for the Level base type. The constructor fills all 8 by 14 slots with 13-value rows,
 * and each override then returns either a constant or that stored array. The grid is built from
 * three repeated slabs and is mirror-symmetric in both of its lower dimensions. An edit has to
 * follow those repeats if the shape is to stay symmetric.
 */
package ru.tallefen.boxpairsglob.levels.levelpack21;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Each instance owns a separately allocated grid; nothing is shared between instances through
 * static state.
 */
public class LevelFences21_4 extends Level {

    /**
     * Indexed as [i][j][k] with sizes 8, 14 and 13. Because the element type is the boxed Byte, a
     * slot that is allocated but never assigned would read as null, so every row is spelled out,
     * including the all-zero ones.
     */
    private Byte[][][] layersOfLevel;

    public LevelFences21_4() {

        // Creates 112 inner arrays of 13 nulls. Each is replaced by one of the 112 literal
        // assignments below, covering i from 0 to 7 and j from 0 to 13 in order.
        layersOfLevel = new Byte[8][14][13];

        // Rows 0 and 1 are all zero for every value of i, and column 0 is zero in every row of the
        // grid.
        layersOfLevel[0][0] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[0][1] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        // Rows 2 and 3 are identical, and the grid is mirrored around its middle row: for every i,
        // row j equals row 15 - j for j from 2 to 13, so rows 2 and 3 reappear as rows 13 and 12.
        // Within each row, column c equals column 13 - c for c from 1 to 12. For example, the ones
        // at columns 4, 5, 8 and 9 here pair 4 with 9 and 5 with 8.
        layersOfLevel[0][2] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[0][3] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[0][4] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};


        // Rows 5, 6, 9 and 10 share this pattern, with ones at columns 1, 2, 4, 5, 8, 9, 11 and
        // 12; rows 7 and 8 hold ones only at columns 6 and 7.
        layersOfLevel[0][5] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};

        layersOfLevel[0][6] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};

        layersOfLevel[0][7] = new Byte[]{
                0,0,0,0,0,0,1,1,0,0,0,0,0};

        layersOfLevel[0][8] = new Byte[]{
                0,0,0,0,0,0,1,1,0,0,0,0,0};

        layersOfLevel[0][9] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};


        layersOfLevel[0][10] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};

        layersOfLevel[0][11] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[0][12] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[0][13] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        // Slices i = 1 and i = 2 repeat slice 0 row for row, so a change meant to affect this
        // first slab has to be made in all three.
        layersOfLevel[1][0] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};


        layersOfLevel[1][1] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[1][2] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[1][3] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[1][4] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[1][5] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};


        layersOfLevel[1][6] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};

        layersOfLevel[1][7] = new Byte[]{
                0,0,0,0,0,0,1,1,0,0,0,0,0};

        layersOfLevel[1][8] = new Byte[]{
                0,0,0,0,0,0,1,1,0,0,0,0,0};

        layersOfLevel[1][9] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};

        layersOfLevel[1][10] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};


        layersOfLevel[1][11] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[1][12] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[1][13] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};



        layersOfLevel[2][0] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};


        layersOfLevel[2][1] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[2][2] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[2][3] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[2][4] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[2][5] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};


        layersOfLevel[2][6] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};

        layersOfLevel[2][7] = new Byte[]{
                0,0,0,0,0,0,1,1,0,0,0,0,0};

        layersOfLevel[2][8] = new Byte[]{
                0,0,0,0,0,0,1,1,0,0,0,0,0};

        layersOfLevel[2][9] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};

        layersOfLevel[2][10] = new Byte[]{
                0,1,1,0,1,1,0,0,1,1,0,1,1};


        layersOfLevel[2][11] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[2][12] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[2][13] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};



        // Slices i = 3 and i = 4 are identical to each other and much denser. Rows 2 through 13
        // are mostly ones, with zeros only at column 0 and in mirrored gaps, such as columns 5 to
        // 8 in rows 4 and 11.
        layersOfLevel[3][0] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};


        layersOfLevel[3][1] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[3][2] = new Byte[]{
                0,1,1,1,1,1,1,1,1,1,1,1,1};

        layersOfLevel[3][3] = new Byte[]{
                0,1,1,1,1,1,1,1,1,1,1,1,1};

        layersOfLevel[3][4] = new Byte[]{
                0,1,1,1,1,0,0,0,0,1,1,1,1};

        layersOfLevel[3][5] = new Byte[]{
                0,1,1,1,1,1,0,0,1,1,1,1,1};


        // Row 6 clears columns 3 and 10, while rows 7 and 8 clear columns 3, 4, 9 and 10. Rows 9
        // and 10 repeat rows 6 and 5, as the middle-row symmetry requires.
        layersOfLevel[3][6] = new Byte[]{
                0,1,1,0,1,1,1,1,1,1,0,1,1};

        layersOfLevel[3][7] = new Byte[]{
                0,1,1,0,0,1,1,1,1,0,0,1,1};

        layersOfLevel[3][8] = new Byte[]{
                0,1,1,0,0,1,1,1,1,0,0,1,1};

        layersOfLevel[3][9] = new Byte[]{
                0,1,1,0,1,1,1,1,1,1,0,1,1};

        layersOfLevel[3][10] = new Byte[]{
                0,1,1,1,1,1,0,0,1,1,1,1,1};


        layersOfLevel[3][11] = new Byte[]{
                0,1,1,1,1,0,0,0,0,1,1,1,1};

        layersOfLevel[3][12] = new Byte[]{
                0,1,1,1,1,1,1,1,1,1,1,1,1};

        layersOfLevel[3][13] = new Byte[]{
                0,1,1,1,1,1,1,1,1,1,1,1,1};


        layersOfLevel[4][0] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};


        layersOfLevel[4][1] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[4][2] = new Byte[]{
                0,1,1,1,1,1,1,1,1,1,1,1,1};

        layersOfLevel[4][3] = new Byte[]{
                0,1,1,1,1,1,1,1,1,1,1,1,1};

        layersOfLevel[4][4] = new Byte[]{
                0,1,1,1,1,0,0,0,0,1,1,1,1};

        layersOfLevel[4][5] = new Byte[]{
                0,1,1,1,1,1,0,0,1,1,1,1,1};


        layersOfLevel[4][6] = new Byte[]{
                0,1,1,0,1,1,1,1,1,1,0,1,1};

        layersOfLevel[4][7] = new Byte[]{
                0,1,1,0,0,1,1,1,1,0,0,1,1};

        layersOfLevel[4][8] = new Byte[]{
                0,1,1,0,0,1,1,1,1,0,0,1,1};

        layersOfLevel[4][9] = new Byte[]{
                0,1,1,0,1,1,1,1,1,1,0,1,1};

        layersOfLevel[4][10] = new Byte[]{
                0,1,1,1,1,1,0,0,1,1,1,1,1};


        layersOfLevel[4][11] = new Byte[]{
                0,1,1,1,1,0,0,0,0,1,1,1,1};

        layersOfLevel[4][12] = new Byte[]{
                0,1,1,1,1,1,1,1,1,1,1,1,1};

        layersOfLevel[4][13] = new Byte[]{
                0,1,1,1,1,1,1,1,1,1,1,1,1};

        // Slices i = 5 to 7 are identical to each other and match slices 0 to 2 except in rows 5
        // through 10. There, rows 5, 6, 9 and 10 drop the ones at columns 4, 5, 8 and 9 and keep
        // only columns 1, 2, 11 and 12, and rows 7 and 8 are all zero.
        layersOfLevel[5][0] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};


        layersOfLevel[5][1] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[5][2] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[5][3] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[5][4] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[5][5] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};


        layersOfLevel[5][6] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};

        layersOfLevel[5][7] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[5][8] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[5][9] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};

        layersOfLevel[5][10] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};


        layersOfLevel[5][11] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[5][12] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[5][13] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};


        layersOfLevel[6][0] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};


        layersOfLevel[6][1] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[6][2] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[6][3] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[6][4] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[6][5] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};


        layersOfLevel[6][6] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};

        layersOfLevel[6][7] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[6][8] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[6][9] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};

        layersOfLevel[6][10] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};


        layersOfLevel[6][11] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[6][12] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[6][13] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};


        layersOfLevel[7][0] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};


        layersOfLevel[7][1] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[7][2] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[7][3] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        layersOfLevel[7][4] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[7][5] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};


        layersOfLevel[7][6] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};

        layersOfLevel[7][7] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[7][8] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[7][9] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};

        layersOfLevel[7][10] = new Byte[]{
                0,1,1,0,0,0,0,0,0,0,0,1,1};


        layersOfLevel[7][11] = new Byte[]{
                0,0,0,0,0,0,0,0,0,0,0,0,0};

        layersOfLevel[7][12] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

        // Final assignment; after it every one of the 112 inner arrays holds 13 non-null values.
        layersOfLevel[7][13] = new Byte[]{
                0,0,0,0,1,1,0,0,1,1,0,0,0};

    }

    @Override
    public String getPictureName() {
        // Constant key string, identical for every instance of this level.
        return "levelpack21_4";
    }

    @Override
    public Integer getCostLevelForCoins() {
        // The int constant 40000 is autoboxed to Integer, so the result is never null.
        return 40000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP21Fences;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Hands out the stored array itself, not a copy; writes through the returned reference
        // alter the grid this instance reports from then on.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp21;
    }

    @Override
    public float getInitialCameraRadius() {
        // Widened from the int literal 45 to 45.0f on return.
        return 45;
    }
}
