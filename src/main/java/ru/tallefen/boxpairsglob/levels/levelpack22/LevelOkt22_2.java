/*
 * Builds a level 12 columns wide, 2 rows deep and 10 layers high. Both rows of a layer are
 * identical, and the layers come in identical pairs, so the shape is five two-layer bands extruded
 * through the depth.
 */
package ru.tallefen.boxpairsglob.levels.levelpack22;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelOkt22_2 extends Level {

    private Byte[][][] layersOfLevel;

    public LevelOkt22_2() {
        //слои уровня
        //нижний слой
        //ширина 12, глубина 2, высота 10
        Byte[][] layer0 = new Byte[2][];
        // The bands alternate between pairs of two-column posts and long bars; this band has posts
        // at columns 2-3 and 6-7.
        layer0[0] = new Byte[]{0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0};
        layer0[1] = new Byte[]{0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0};

        Byte[][] layer1 = new Byte[2][];
        layer1[0] = new Byte[]{0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0};
        layer1[1] = new Byte[]{0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0};

        Byte[][] layer2 = new Byte[2][];
        // A bar across columns 0-10 with column 11 empty; the next bar, in layers 6 and 7, spans
        // 1-11, one column further right.
        layer2[0] = new Byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0};
        layer2[1] = new Byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0};

        Byte[][] layer3 = new Byte[2][];
        layer3[0] = new Byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0};
        layer3[1] = new Byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0};

        Byte[][] layer4 = new Byte[2][];
        // Each post band sits one column to the right of the one below it: 2-3 and 6-7, then 3-4
        // and 7-8 here, then 4-5 and 8-9 in the top band.
        layer4[0] = new Byte[]{0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0};
        layer4[1] = new Byte[]{0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0};

        Byte[][] layer5 = new Byte[2][];
        layer5[0] = new Byte[]{0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0};
        layer5[1] = new Byte[]{0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0};

        Byte[][] layer6 = new Byte[2][];
        layer6[0] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        layer6[1] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

        Byte[][] layer7 = new Byte[2][];
        layer7[0] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        layer7[1] = new Byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

        Byte[][] layer8 = new Byte[2][];
        layer8[0] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0};
        layer8[1] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0};

        Byte[][] layer9 = new Byte[2][];
        layer9[0] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0};
        layer9[1] = new Byte[]{0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0};

        // Bottom-first order; the bands have 4 + 11 + 4 + 11 + 4 cells per row, and each band
        // covers 2 rows and 2 layers, giving 136 cells set to 1.
        layersOfLevel = new Byte[][][]{layer0, layer1, layer2, layer3, layer4,
                layer5, layer6, layer7, layer8, layer9};
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 70000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP22Okt;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp22;
    }

    @Override
    public float getInitialCameraRadius() {
        return 45f;
    }

    @Override
    public String getPictureName() {
        return "levelpack22_2";
    }
}
