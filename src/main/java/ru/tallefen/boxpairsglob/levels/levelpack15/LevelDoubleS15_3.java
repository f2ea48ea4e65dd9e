/*
 * Holds a fixed seven-layer layout priced at 5000, built once in the constructor and returned by
 * getLayersOfLevel. Each layer is 10 rows of 9 entries, and within a layer every row is identical.
 * The shape is therefore one cross-section repeated along all ten rows. Only four distinct rows
 * occur, and several layers reuse the same one.
 */
package ru.tallefen.boxpairsglob.levels.levelpack15;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelDoubleS15_3 extends Level {
    /**
     * Indexed as [layer][row][column], 7 x 10 x 9; assigned once, at the end of the constructor.
     */
    private Byte[][][] layersOfLevel;

    public LevelDoubleS15_3() {
        // Across all layers, set columns lie between 2 and 7 and mirror around the gap between
        // columns 4 and 5, so column j matches column 9 - j. Columns 0, 1 and 8 are never set.
        Byte[][][] boxArray = new Byte[7][][];
        Byte[][] box0 = new Byte[10][];
        // Columns 3 and 6 are set; layers 3 and 6 repeat this exact row.
        box0[0] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box0[1] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box0[2] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box0[3] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box0[4] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box0[5] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box0[6] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box0[7] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box0[8] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box0[9] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        boxArray[0] = box0;

        Byte[][] box1 = new Byte[10][];
        // Columns 2, 4, 5 and 7 are set; layer 5 uses the same row.
        box1[0] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box1[1] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box1[2] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box1[3] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box1[4] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box1[5] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box1[6] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box1[7] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box1[8] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box1[9] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        boxArray[1] = box1;

        Byte[][] box2 = new Byte[10][];
        // Only the middle pair, columns 4 and 5.
        box2[0] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0};
        box2[1] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0};
        box2[2] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0};
        box2[3] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0};
        box2[4] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0};
        box2[5] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0};
        box2[6] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0};
        box2[7] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0};
        box2[8] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0};
        box2[9] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0};
        boxArray[2] = box2;

        Byte[][] box3 = new Byte[10][];
        // Same as layer 0: columns 3 and 6.
        box3[0] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box3[1] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box3[2] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box3[3] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box3[4] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box3[5] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box3[6] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box3[7] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box3[8] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box3[9] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        boxArray[3] = box3;

        Byte[][] box4 = new Byte[10][];
        // Outer pair only, columns 2 and 7.
        box4[0] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0};
        box4[1] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0};
        box4[2] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0};
        box4[3] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0};
        box4[4] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0};
        box4[5] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0};
        box4[6] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0};
        box4[7] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0};
        box4[8] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0};
        box4[9] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0};
        boxArray[4] = box4;

        Byte[][] box5 = new Byte[10][];
        // Same as layer 1.
        box5[0] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box5[1] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box5[2] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box5[3] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box5[4] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box5[5] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box5[6] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box5[7] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box5[8] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        box5[9] = new Byte[]{0, 0, 1, 0, 1, 1, 0, 1, 0};
        boxArray[5] = box5;

        Byte[][] box6 = new Byte[10][];
        // Same as layer 0, closing the stack.
        box6[0] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box6[1] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box6[2] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box6[3] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box6[4] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box6[5] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box6[6] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box6[7] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box6[8] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        box6[9] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0};
        boxArray[6] = box6;

        // For each row position the seven layers hold 2 + 4 + 2 + 2 + 2 + 4 + 2 = 18 cells, so the
        // level has 180 in all.
        this.layersOfLevel = boxArray;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 5000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP15DoubleS;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the stored array itself, so every caller shares one instance.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp15;
    }

    @Override
    public float getInitialCameraRadius() {
        // Same starting radius as the Bear, MultiRays and Romb levels in this pack.
        return 35;
    }

    @Override
    public String getPictureName() {
        return "levelpack15_3";
    }

}
