package ru.tallefen.boxpairsglob.levels.levelpack35;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A padlock: a solid body with a keyhole and the rounded shackle above it.
 */
public class LevelDoorLock35_4 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 98000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP35DoorLock;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][3][7];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 3; r++)
                    for (int c = 0; c < 7; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /**
     * The shackle's legs on columns 1 and 5 fill layers 4 to 6; layer 7 spans only columns 2 to 4,
     * leaving its corners empty.
     */
    private boolean isCube(int l, int r, int c) {
        // Layers 0 to 3 are solid, 4 × 3 × 7 = 84 cells less the single keyhole cell.
        if (l < 4) {
            // body with a keyhole through its front
            return !(r == 0 && c == 3 && l == 2);
        }
        // shackle in the middle row: two legs and a rounded top
        return r == 1 && (l < 7 ? c == 1 || c == 5 : c >= 2 && c <= 4);
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp35;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32f;
    }

    @Override
    public String getPictureName() {
        return "levelpack35_4";
    }
}
