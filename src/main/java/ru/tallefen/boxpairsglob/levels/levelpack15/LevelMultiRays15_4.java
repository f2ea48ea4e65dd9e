/*
 * Holds a fixed five-layer 9 by 9 layout priced at 10000, built once in the constructor and
 * returned by getLayersOfLevel. As the layer index rises, the set cells go from 48 to 32, 24, 16
 * and 8, 128 in all. Each layer mirrors both top to bottom and left to right. The center cell
 * [4][4] is 0 in every layer.
 */
package ru.tallefen.boxpairsglob.levels.levelpack15;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelMultiRays15_4 extends Level {

    /**
     * Indexed as [layer][row][column]; assigned once, at the end of the constructor.
     */
    private Byte[][][] layersOfLevel;

    public LevelMultiRays15_4() {
        Byte[][][] boxArray = new Byte[5][][];
        Byte[][] box0 = new Byte[9][];
        // The corners and edge midpoints are [0][0], [0][4], [0][8], [4][0], [4][8], [8][0],
        // [8][4] and [8][8]. These eight cells stay set in all five layers and are the only cells
        // left in layer 4.
        box0[0] = new Byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
        // Rows 1 and 7 are almost full, which makes this the densest layer, at 48 cells.
        box0[1] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 0};
        box0[2] = new Byte[]{0, 1, 1, 0, 1, 0, 1, 1, 0};
        box0[3] = new Byte[]{0, 1, 0, 1, 1, 1, 0, 1, 0};
        box0[4] = new Byte[]{1, 1, 1, 1, 0, 1, 1, 1, 1};
        box0[5] = new Byte[]{0, 1, 0, 1, 1, 1, 0, 1, 0};
        box0[6] = new Byte[]{0, 1, 1, 0, 1, 0, 1, 1, 0};
        box0[7] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 0};
        box0[8] = new Byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
        boxArray[0] = box0;

        Byte[][] box1 = new Byte[9][];
        // Keeps both diagonals, row 4 and column 4, leaving out the center, for 32 cells.
        box1[0] = new Byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
        box1[1] = new Byte[]{0, 1, 0, 0, 1, 0, 0, 1, 0};
        box1[2] = new Byte[]{0, 0, 1, 0, 1, 0, 1, 0, 0};
        box1[3] = new Byte[]{0, 0, 0, 1, 1, 1, 0, 0, 0};
        box1[4] = new Byte[]{1, 1, 1, 1, 0, 1, 1, 1, 1};
        box1[5] = new Byte[]{0, 0, 0, 1, 1, 1, 0, 0, 0};
        box1[6] = new Byte[]{0, 0, 1, 0, 1, 0, 1, 0, 0};
        box1[7] = new Byte[]{0, 1, 0, 0, 1, 0, 0, 1, 0};
        box1[8] = new Byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
        boxArray[1] = box1;

        Byte[][] box2 = new Byte[9][];
        // Drops the eight cells one step from the center, leaving 24.
        box2[0] = new Byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
        box2[1] = new Byte[]{0, 1, 0, 0, 1, 0, 0, 1, 0};
        box2[2] = new Byte[]{0, 0, 1, 0, 1, 0, 1, 0, 0};
        box2[3] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box2[4] = new Byte[]{1, 1, 1, 0, 0, 0, 1, 1, 1};
        box2[5] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box2[6] = new Byte[]{0, 0, 1, 0, 1, 0, 1, 0, 0};
        box2[7] = new Byte[]{0, 1, 0, 0, 1, 0, 0, 1, 0};
        box2[8] = new Byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
        boxArray[2] = box2;

        Byte[][] box3 = new Byte[9][];
        // Also drops the ring two steps from the center, leaving 16.
        box3[0] = new Byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
        box3[1] = new Byte[]{0, 1, 0, 0, 1, 0, 0, 1, 0};
        box3[2] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[3] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[4] = new Byte[]{1, 1, 0, 0, 0, 0, 0, 1, 1};
        box3[5] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[6] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[7] = new Byte[]{0, 1, 0, 0, 1, 0, 0, 1, 0};
        box3[8] = new Byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
        boxArray[3] = box3;

        Byte[][] box4 = new Byte[9][];
        // Also drops the ring three steps out, so only the eight border cells remain.
        box4[0] = new Byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
        box4[1] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[2] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[3] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[4] = new Byte[]{1, 0, 0, 0, 0, 0, 0, 0, 1};
        box4[5] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[6] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[7] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[8] = new Byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
        boxArray[4] = box4;

        this.layersOfLevel = boxArray;

    }

    @Override
    public Integer getCostLevelForCoins() {
        return 10000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP15MultiRays;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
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
        return "levelpack15_4";
    }

}
