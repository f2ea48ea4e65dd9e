package ru.tallefen.boxpairsglob.levels.levelpack34;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * An open door: a door frame with its leaf swung inward on the hinge and a mat before the step.
 */
public class LevelOpenedDoor34_1 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 90000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP34OpenedDoor;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][7][7];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 7; r++)
                    for (int c = 0; c < 7; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        // Tested first, so the leaf rule below only ever sees rows 3 to 6. The lintel fills layer
        // 7 across all 7 columns.
        if (r == 2) {
            // frame: two posts and a lintel
            return c == 0 || c == 6 || l == 7;
        }
        // The mat covers rows 0 and 1 in front of the frame. Past this, the leaf stands at column
        // 1 up to layer 6, one short of the lintel.
        if (r < 2) {
            // door mat
            return l == 0 && c >= 1 && c <= 5;
        }
        // the leaf, turned about the hinge at column 1, with a knob near its free edge
        return c == 1 && l <= 6 || c == 2 && r == 5 && l == 3;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp34;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack34_1";
    }
}
