package ru.tallefen.boxpairsglob.levels.levelpack35;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A children's swing: two A-frames carry a beam with two seats hanging from it.
 */
public class LevelChildrenSwing35_3 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 97000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP35ChildrenSwing;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][5][10];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 5; r++)
                    for (int c = 0; c < 10; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        // l / 3 is integer division. Layers 0 to 2 put the legs on rows 0 and 4, layers 3 to 5 on
        // rows 1 and 3, and layers 6 and 7 on row 2, where they meet under the beam.
        if (c == 0 || c == 9) {
            // A-frame: two legs leaning together up to the beam, with a cross bar
            return r == l / 3 || r == 4 - l / 3 || l == 4 && r == 2;
        }
        if (l == 7) {
            return r == 2;                            // beam
        }
        // Columns 0 and 9 have already returned, so the seats span columns 1 to 3 and 6 to 8. The
        // ropes run layers 3 to 6, between seat and beam.
        boolean seat = c <= 3 || c >= 6;
        if (l == 2) {
            return seat && r >= 1 && r <= 3;          // two seats
        }
        // two ropes to each seat
        return l > 2 && r == 2 && (c == 1 || c == 3 || c == 6 || c == 8);
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp35;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack35_3";
    }
}
