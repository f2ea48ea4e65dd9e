/*
 * Holds a fixed five-layer layout priced at 5000, built once in the constructor and kept in a
 * field that getLayersOfLevel returns. Each layer is 11 rows of 10 entries, where 1 marks a filled
 * cell and 0 an empty one. Layers 0 to 2 repeat one shape, and layers 3 and 4 set cells only in
 * rows 5 and 6.
 */
package ru.tallefen.boxpairsglob.levels.levelpack15;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelBear15_2 extends Level {

    /**
     * Indexed as [layer][row][column]; assigned once, at the end of the constructor.
     */
    private Byte[][][] layersOfLevel;

    public LevelBear15_2() {
        Byte[][][] boxArray = new Byte[5][][];
        Byte[][] box0 = new Byte[11][];
        // Every row here mirrors around its middle, so column j matches column 9 - j. Columns 0
        // and 9 stay 0 in every layer. This layer holds 56 ones.
        box0[0] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0, 0};
        box0[1] = new Byte[]{0, 0, 0, 1, 1, 1, 1, 0, 0, 0};
        box0[2] = new Byte[]{0, 0, 0, 1, 1, 1, 1, 0, 0, 0};
        box0[3] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0, 0};
        box0[4] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 0, 0};
        box0[5] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
        box0[6] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
        box0[7] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 0, 0};
        box0[8] = new Byte[]{0, 0, 1, 1, 0, 0, 1, 1, 0, 0};
        box0[9] = new Byte[]{0, 1, 1, 1, 0, 0, 1, 1, 1, 0};
        box0[10] = new Byte[]{0, 1, 1, 1, 0, 0, 1, 1, 1, 0};
        boxArray[0] = box0;

        // Same rows as box0, written as new arrays so that a write to one layer does not show up
        // in another.
        Byte[][] box1 = new Byte[11][];
        box1[0] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0, 0};
        box1[1] = new Byte[]{0, 0, 0, 1, 1, 1, 1, 0, 0, 0};
        box1[2] = new Byte[]{0, 0, 0, 1, 1, 1, 1, 0, 0, 0};
        box1[3] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0, 0};
        box1[4] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 0, 0};
        box1[5] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
        box1[6] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
        box1[7] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 0, 0};
        box1[8] = new Byte[]{0, 0, 1, 1, 0, 0, 1, 1, 0, 0};
        box1[9] = new Byte[]{0, 1, 1, 1, 0, 0, 1, 1, 1, 0};
        box1[10] = new Byte[]{0, 1, 1, 1, 0, 0, 1, 1, 1, 0};
        boxArray[1] = box1;

        // Third copy of the same 56-cell shape.
        Byte[][] box2 = new Byte[11][];
        box2[0] = new Byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0, 0};
        box2[1] = new Byte[]{0, 0, 0, 1, 1, 1, 1, 0, 0, 0};
        box2[2] = new Byte[]{0, 0, 0, 1, 1, 1, 1, 0, 0, 0};
        box2[3] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 0, 0};
        box2[4] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 0, 0};
        box2[5] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
        box2[6] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
        box2[7] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 0, 0};
        box2[8] = new Byte[]{0, 0, 1, 1, 0, 0, 1, 1, 0, 0};
        box2[9] = new Byte[]{0, 1, 1, 1, 0, 0, 1, 1, 1, 0};
        box2[10] = new Byte[]{0, 1, 1, 1, 0, 0, 1, 1, 1, 0};
        boxArray[2] = box2;

        // Only rows 5 and 6 hold 1s here, at columns 1 and 8, which makes four cells.
        Byte[][] box3 = new Byte[11][];
        box3[0] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[1] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[2] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[3] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[4] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[5] = new Byte[]{0, 1, 0, 0, 0, 0, 0, 0, 1, 0};
        box3[6] = new Byte[]{0, 1, 0, 0, 0, 0, 0, 0, 1, 0};
        box3[7] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[8] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[9] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box3[10] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        boxArray[3] = box3;

        // Rows 5 and 6 again, now at columns 1, 2, 7 and 8. That is eight cells, giving 3 x 56 + 4
        // + 8 = 180 for the whole level.
        Byte[][] box4 = new Byte[11][];
        box4[0] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[1] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[2] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[3] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[4] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[5] = new Byte[]{0, 1, 1, 0, 0, 0, 0, 1, 1, 0};
        box4[6] = new Byte[]{0, 1, 1, 0, 0, 0, 0, 1, 1, 0};
        box4[7] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[8] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[9] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        box4[10] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        boxArray[4] = box4;

        this.layersOfLevel = boxArray;
    }

    @Override
    public Integer getCostLevelForCoins() {
        // Same price as the DoubleS level; the MultiRays and Romb levels in this pack cost 10000
        // and 20000.
        return 5000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP15Bear;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the stored array itself, not a copy, so writes through the result change this
        // level's layout for every later caller.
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
        return "levelpack15_2";
    }

}
