package ru.tallefen.boxpairsglob.levels.levelpack23;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A resistor lying on the table: a rounded body with three colour bands and a lead at each end.
 */
public class LevelResistor23_1 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 15000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP23Resistor;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The body runs along columns 3 to 9 with a rounded cross-section (five cubes wide in
     * layers 0 and 1, three in layer 2); each band adds a ring one cube proud of the body.
     */
    private Byte[][][] build() {
        // Four layers, five rows, thirteen columns. The leads take columns 0 to 2 and 10 to 12,
        // leaving 3 to 9 for the body.
        Byte[][][] a = empty(4, 5, 13);
        // Each lead runs along row 2, the middle of the five rows, in layer 0 only.
        box(a, 0, 0, 2, 2, 0, 2);         // left lead
        box(a, 0, 0, 2, 2, 10, 12);       // right lead
        box(a, 0, 1, 0, 4, 3, 9);         // body
        box(a, 2, 2, 1, 3, 3, 9);         // rounded top of the body
        // c = 4, 6, 8 leaves bare body columns 3, 5, 7 and 9 around the bands.
        for (int c = 4; c <= 8; c += 2) {
            // Rows 0 and 4 of layer 2 are the cells the rounded top leaves empty.
            a[2][0][c] = 1;               // band: the top corners
            a[2][4][c] = 1;
            box(a, 3, 3, 1, 3, c, c);     // and a ridge over the top
        }
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp23;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack23_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
