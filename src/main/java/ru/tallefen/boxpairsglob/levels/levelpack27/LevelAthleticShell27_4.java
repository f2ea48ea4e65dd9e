package ru.tallefen.boxpairsglob.levels.levelpack27;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Gymnastics apparatus: a pommel horse on two splayed stands with a pair of handles.
 */
public class LevelAthleticShell27_4 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 52000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP27AthleticShell;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * Feet and legs fill layers 0 to 2 at columns 2 and 10, the body runs the full length in
     * layers 3 and 4, and the two arched handles stand on it in layers 5 and 6.
     */
    private Byte[][][] build() {
        // Seven layers, five rows, thirteen columns.
        Byte[][][] a = empty(7, 5, 13);
        // The stands sit at columns 2 and 10, and the loop stops after the second one. The feet
        // span all five rows, wider than the body's rows 1 to 3.
        for (int c = 2; c <= 10; c += 8) {
            box(a, 0, 0, 0, 4, c, c);     // foot
            // The tops of the legs in layer 2 sit under the body's rows 1 and 3 in layer 3.
            box(a, 1, 2, 1, 1, c, c);     // legs
            box(a, 1, 2, 3, 3, c, c);
        }
        box(a, 3, 3, 1, 3, 0, 12);        // body
        box(a, 4, 4, 1, 3, 1, 11);        // its rounded top
        // The handles span columns 3 to 5 and 7 to 9, leaving column 6 between them. Their
        // uprights stand on row 2 of the top layer 4, which covers columns 1 to 11.
        for (int c = 3; c <= 7; c += 4) {
            box(a, 5, 5, 2, 2, c, c);     // handle: two uprights
            box(a, 5, 5, 2, 2, c + 2, c + 2);
            box(a, 6, 6, 2, 2, c, c + 2); // and the grip
        }
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp27;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack27_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
