/*
 * Builds a level that is one row deep and 13 columns wide, stacked in ten layers with layer0 at
 * the bottom. The other overrides return a constant coin cost, name, pack, camera radius and
 * picture name.
 */
package ru.tallefen.boxpairsglob.levels.levelpack21;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelRoadSign21_3 extends Level {
    private Byte[][][] layersOfLevel;

    public LevelRoadSign21_3() {
        //слои уровня

        Byte[][] layer0 = new Byte[1][];
        // Layers 0 to 2 narrow upward from 9 to 5 to 3 cells, all centered on column 6, forming a
        // tapering base under layer3.
        layer0[0] = new Byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0};

        //второй слой
        Byte[][] layer1 = new Byte[1][];
        layer1[0] = new Byte[]{0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0, 0};

        //третий слой
        Byte[][] layer2 = new Byte[1][];
        layer2[0] = new Byte[]{0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0};

        //четвертый слой
        Byte[][] layer3 = new Byte[1][];
        // Layers 3 and 9 are full rows of 13, and layers 4 to 8 always fill columns 0 and 12, so
        // together they outline a closed rectangle.
        layer3[0] = new Byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

        //пятый слой
        Byte[][] layer4 = new Byte[1][];
        // Inside the outline, each stroke's column moves right by one per layer up to layer6 and
        // then back, for example 2, 3, 4, 3, 2, drawing three chevrons that point right.
        layer4[0] = new Byte[]{1, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0, 1};

        //шестой слой
        Byte[][] layer5 = new Byte[1][];
        layer5[0] = new Byte[]{1, 0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1};

        //седьмой слой
        Byte[][] layer6 = new Byte[1][];
        layer6[0] = new Byte[]{1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 1};

        Byte[][] layer7 = new Byte[1][];
        layer7[0] = new Byte[]{1, 0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1};

        Byte[][] layer8 = new Byte[1][];
        layer8[0] = new Byte[]{1, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0, 1};

        Byte[][] layer9 = new Byte[1][];
        layer9[0] = new Byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

        // Ten layers in bottom-to-top order, with 68 cells set to 1 in total.
        layersOfLevel = new Byte[][][]{layer0, layer1, layer2, layer3, layer4, layer5, layer6, layer7, layer8, layer9};
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 5000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP21RoadSign;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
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
        return "levelpack21_3";
    }
}
