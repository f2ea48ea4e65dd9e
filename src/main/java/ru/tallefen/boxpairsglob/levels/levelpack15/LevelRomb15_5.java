/*
 * Holds a fixed seven-layer 9 by 9 layout priced at 20000, built once in the constructor and
 * returned by getLayersOfLevel. The stack mirrors around layer 3: layers 6, 5 and 4 repeat layers
 * 0, 1 and 2 row for row. The layers hold 20, 8, 20, 16, 20, 8 and 20 set cells, 112 in all. The
 * center cell [4][4] is 0 in every layer.
 */
package ru.tallefen.boxpairsglob.levels.levelpack15;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelRomb15_5 extends Level {

    /**
     * Indexed as [layer][row][column]; assigned once, at the end of the constructor.
     */
    private Byte[][][] layersOfLevel;

    public LevelRomb15_5() {
        Byte[][][] boxArray = new Byte[7][][];
        Byte[][] box0 = new Byte[9][];
        // Two diamond outlines: the cells where |row - 4| + |column - 4| equals 4 (16 cells) and
        // where it equals 1 (4 cells), 20 in total.
        box0[0] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box0[1] = new Byte[]{0, 0, 0, 1, 0, 1, 0, 0, 0};
        box0[2] = new Byte[]{0, 0, 1, 0, 0, 0, 1, 0, 0};
        box0[3] = new Byte[]{0, 1, 0, 0, 1, 0, 0, 1, 0};
        box0[4] = new Byte[]{1, 0, 0, 1, 0, 1, 0, 0, 1};
        box0[5] = new Byte[]{0, 1, 0, 0, 1, 0, 0, 1, 0};
        box0[6] = new Byte[]{0, 0, 1, 0, 0, 0, 1, 0, 0};
        box0[7] = new Byte[]{0, 0, 0, 1, 0, 1, 0, 0, 0};
        box0[8] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        boxArray[0] = box0;

        Byte[][] box1 = new Byte[9][];
        // Holds the four tips [0][4], [8][4], [4][0] and [4][8], which are set in every layer,
        // plus the four cells two steps from the center along row 4 and column 4. That makes 8
        // cells.
        box1[0] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box1[1] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box1[2] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box1[3] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box1[4] = new Byte[]{1, 0, 1, 0, 0, 0, 1, 0, 1};
        box1[5] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box1[6] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box1[7] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box1[8] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        boxArray[1] = box1;

        Byte[][] box2 = new Byte[9][];
        // The outer diamond (16 cells) plus [1][4], [7][4], [4][1] and [4][7] just inside the
        // tips, for 20 cells.
        box2[0] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box2[1] = new Byte[]{0, 0, 0, 1, 1, 1, 0, 0, 0};
        box2[2] = new Byte[]{0, 0, 1, 0, 0, 0, 1, 0, 0};
        box2[3] = new Byte[]{0, 1, 0, 0, 0, 0, 0, 1, 0};
        box2[4] = new Byte[]{1, 1, 0, 0, 0, 0, 0, 1, 1};
        box2[5] = new Byte[]{0, 1, 0, 0, 0, 0, 0, 1, 0};
        box2[6] = new Byte[]{0, 0, 1, 0, 0, 0, 1, 0, 0};
        box2[7] = new Byte[]{0, 0, 0, 1, 1, 1, 0, 0, 0};
        box2[8] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        boxArray[2] = box2;

        Byte[][] box3 = new Byte[9][];
        // Only the full middle row and column, leaving out the center, for 16 cells.
        box3[0] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box3[1] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box3[2] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box3[3] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box3[4] = new Byte[]{1, 1, 1, 1, 0, 1, 1, 1, 1};
        box3[5] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box3[6] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box3[7] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box3[8] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        boxArray[3] = box3;

        Byte[][] box4 = new Byte[9][];
        // Copy of layer 2.
        box4[0] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box4[1] = new Byte[]{0, 0, 0, 1, 1, 1, 0, 0, 0};
        box4[2] = new Byte[]{0, 0, 1, 0, 0, 0, 1, 0, 0};
        box4[3] = new Byte[]{0, 1, 0, 0, 0, 0, 0, 1, 0};
        box4[4] = new Byte[]{1, 1, 0, 0, 0, 0, 0, 1, 1};
        box4[5] = new Byte[]{0, 1, 0, 0, 0, 0, 0, 1, 0};
        box4[6] = new Byte[]{0, 0, 1, 0, 0, 0, 1, 0, 0};
        box4[7] = new Byte[]{0, 0, 0, 1, 1, 1, 0, 0, 0};
        box4[8] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        boxArray[4] = box4;

        Byte[][] box5 = new Byte[9][];
        // Copy of layer 1.
        box5[0] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box5[1] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box5[2] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box5[3] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box5[4] = new Byte[]{1, 0, 1, 0, 0, 0, 1, 0, 1};
        box5[5] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box5[6] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box5[7] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box5[8] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        boxArray[5] = box5;

        Byte[][] box6 = new Byte[9][];
        // Copy of layer 0.
        box6[0] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        box6[1] = new Byte[]{0, 0, 0, 1, 0, 1, 0, 0, 0};
        box6[2] = new Byte[]{0, 0, 1, 0, 0, 0, 1, 0, 0};
        box6[3] = new Byte[]{0, 1, 0, 0, 1, 0, 0, 1, 0};
        box6[4] = new Byte[]{1, 0, 0, 1, 0, 1, 0, 0, 1};
        box6[5] = new Byte[]{0, 1, 0, 0, 1, 0, 0, 1, 0};
        box6[6] = new Byte[]{0, 0, 1, 0, 0, 0, 1, 0, 0};
        box6[7] = new Byte[]{0, 0, 0, 1, 0, 1, 0, 0, 0};
        box6[8] = new Byte[]{0, 0, 0, 0, 1, 0, 0, 0, 0};
        boxArray[6] = box6;

        this.layersOfLevel = boxArray;
    }

    @Override
    public Integer getCostLevelForCoins() {
        // Highest price among the levels shown here.
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP15Romb;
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
        return 35;
    }

    @Override
    public String getPictureName() {
        return "levelpack15_5";
    }

}
