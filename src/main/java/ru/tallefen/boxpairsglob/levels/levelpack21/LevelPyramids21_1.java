/*
 * Builds one fixed level as a stack of seven 11 by 11 grids of 0 and 1 values. The grids are built
 * once in the constructor and returned unchanged by getLayersOfLevel. Layer index 0 is the bottom,
 * and each layer is indexed by row, then column. The remaining overrides return constant settings:
 * a coin cost, the level's enum name and pack, a camera radius and a picture name. The cells
 * marked 1 form four small stepped pyramids on the corner quadrants and a larger one centered
 * above them.
 */
package ru.tallefen.boxpairsglob.levels.levelpack21;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelPyramids21_1 extends Level {

    /**
     * Indexed as [layer][row][column] and assigned only in the constructor, so every call to
     * getLayersOfLevel sees the same arrays.
     */
    private Byte[][][] layersOfLevel;

    public LevelPyramids21_1() {
        //слои уровня
        //нижний слой
        Byte[][] layer0 = new Byte[11][];
        // Row 5 and column 5 stay 0 in this layer, splitting it into four 5 by 5 blocks of 1s
        // (rows 0-4 and 6-10, columns 0-4 and 6-10), 100 cells in all.
        layer0[0] = new Byte[]{1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1};
        layer0[1] = new Byte[]{1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1};
        layer0[2] = new Byte[]{1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1};
        layer0[3] = new Byte[]{1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1};
        layer0[4] = new Byte[]{1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1};
        layer0[5] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer0[6] = new Byte[]{1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1};
        layer0[7] = new Byte[]{1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1};
        layer0[8] = new Byte[]{1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1};
        layer0[9] = new Byte[]{1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1};
        layer0[10] = new Byte[]{1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1};

        //второй слой
        Byte[][] layer1 = new Byte[11][];
        // Each quadrant gets a 3 by 3 block centered on its middle cell, for example rows 1-3 and
        // columns 1-3 around cell (2,2); the four blocks hold 36 cells.
        layer1[0] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer1[1] = new Byte[]{0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0};
        layer1[2] = new Byte[]{0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0};
        layer1[3] = new Byte[]{0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0};
        layer1[4] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer1[5] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer1[6] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer1[7] = new Byte[]{0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0};
        layer1[8] = new Byte[]{0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0};
        layer1[9] = new Byte[]{0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0};
        layer1[10] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        //третий слой
        Byte[][] layer2 = new Byte[11][];
        // The single 1s at (2,2), (2,8), (8,2) and (8,8) cap the four corner pyramids, which
        // narrow from 5 to 3 to 1 cell wide.
        layer2[0] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer2[1] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer2[2] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0};
        layer2[3] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer2[4] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer2[5] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer2[6] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer2[7] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer2[8] = new Byte[]{0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0};
        layer2[9] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer2[10] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        //четвертый слой
        Byte[][] layer3 = new Byte[11][];
        // Rows and columns 2-8 form a 7 by 7 block whose four corners sit exactly on the caps set
        // in layer2; its other 45 cells have no 1 directly beneath them in that layer.
        layer3[0] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer3[1] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer3[2] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0};
        layer3[3] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0};
        layer3[4] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0};
        layer3[5] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0};
        layer3[6] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0};
        layer3[7] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0};
        layer3[8] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0};
        layer3[9] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer3[10] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        //пятый слой
        Byte[][] layer4 = new Byte[11][];
        // The central pyramid narrows by one cell on each side per layer: 7 by 7 below, then rows
        // and columns 3-7 here, then 4-6, then the lone cell (5,5).
        layer4[0] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer4[1] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer4[2] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer4[3] = new Byte[]{0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0};
        layer4[4] = new Byte[]{0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0};
        layer4[5] = new Byte[]{0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0};
        layer4[6] = new Byte[]{0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0};
        layer4[7] = new Byte[]{0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0};
        layer4[8] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer4[9] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer4[10] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        //шестой слой
        Byte[][] layer5 = new Byte[11][];
        layer5[0] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer5[1] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer5[2] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer5[3] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer5[4] = new Byte[]{0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0};
        layer5[5] = new Byte[]{0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0};
        layer5[6] = new Byte[]{0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0};
        layer5[7] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer5[8] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer5[9] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer5[10] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        //седьмой слой
        Byte[][] layer6 = new Byte[11][];
        // Only (5,5) is 1, the top of the whole stack; across all layers the count of 1s is 100 +
        // 36 + 4 + 49 + 25 + 9 + 1 = 224.
        layer6[0] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer6[1] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer6[2] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer6[3] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer6[4] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer6[5] = new Byte[]{0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0};
        layer6[6] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer6[7] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer6[8] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer6[9] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        layer6[10] = new Byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        // The order in this literal is the stacking order, bottom first, so reordering it changes
        // the shape; every layer has 11 rows of 11 entries, which keeps the grid a full 11 by 11
        // by 7 box.
        layersOfLevel = new Byte[][][]{layer0, layer1, layer2, layer3, layer4, layer5, layer6};
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 70000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP21Pyramids;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Returns the field itself rather than a copy, so a caller that writes into these arrays
        // changes this level object for all later calls.
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp21;
    }

    @Override
    public float getInitialCameraRadius() {
        return 45f;
    }

    @Override
    public String getPictureName() {
        // The pack number and suffix in this string match the 21 and 1 in the class name.
        return "levelpack21_1";
    }
}
