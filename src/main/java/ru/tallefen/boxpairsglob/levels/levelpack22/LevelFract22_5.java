/*
 * Builds a level whose layers are 4 rows deep and 11 columns wide, stacked seven layers high
 * (index 0 at the bottom). All four rows within a layer are identical, so the shape is one front
 * profile extruded through the depth. The getters return that stack and constant level settings.
 */
package ru.tallefen.boxpairsglob.levels.levelpack22;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelFract22_5 extends Level {

    private Byte[][][] layersOfLevel;

    public LevelFract22_5() {
        //слои уровня
        //нижний слой
        //ширина 11, глубина 4, высота 7
        Byte[][] layer0 = new Byte[4][];
        // In the bottom layer, columns 3 and 7 fill the gaps between the even columns, joining 2
        // to 4 and 6 to 8, while columns 1, 5 and 9 stay empty.
        layer0[0] = new Byte[]{1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1};
        layer0[1] = new Byte[]{1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1};
        layer0[2] = new Byte[]{1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1};
        layer0[3] = new Byte[]{1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1};

        Byte[][] layer1 = new Byte[4][];
        // Layers 1 to 5 are identical: only the even columns 0, 2, 4, 6, 8 and 10 are filled,
        // giving six upright walls.
        layer1[0] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer1[1] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer1[2] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer1[3] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};

        Byte[][] layer2 = new Byte[4][];
        layer2[0] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer2[1] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer2[2] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer2[3] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};

        Byte[][] layer3 = new Byte[4][];
        layer3[0] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer3[1] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer3[2] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer3[3] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};

        Byte[][] layer4 = new Byte[4][];
        layer4[0] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer4[1] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer4[2] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer4[3] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};

        Byte[][] layer5 = new Byte[4][];
        layer5[0] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer5[1] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer5[2] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};
        layer5[3] = new Byte[]{1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1};

        Byte[][] layer6 = new Byte[4][];
        // The top layer bridges the other pairs, 0 to 2, 4 to 6 and 8 to 10, so alternating top
        // and bottom bridges link the six walls into one continuous meander from column 0 to
        // column 10.
        layer6[0] = new Byte[]{1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1};
        layer6[1] = new Byte[]{1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1};
        layer6[2] = new Byte[]{1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1};
        layer6[3] = new Byte[]{1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1};

        // Cell count: 32 in layer0, 24 in each of layers 1 to 5 and 36 in layer6, 188 in all.
        layersOfLevel = new Byte[][][]{layer0, layer1, layer2, layer3, layer4, layer5, layer6};
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 70000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP22Fract;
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
        return "levelpack22_5";
    }
}
