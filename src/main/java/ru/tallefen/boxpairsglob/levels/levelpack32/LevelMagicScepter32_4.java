package ru.tallefen.boxpairsglob.levels.levelpack32;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A magic scepter lying on its side: a knobbed handle, a cross guard and a round orb.
 */
public class LevelMagicScepter32_4 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 83000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP32MagicScepter;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built on the first call only; every later call returns this same array.
        if (layers == null) {
            // Indexed [layer][row][column]; the scepter lies along the 15 columns, with the knob
            // at column 0 and the orb reaching column 14.
            layers = new Byte[5][5][15];
            for (int l = 0; l < 5; l++)
                for (int r = 0; r < 5; r++)
                    for (int c = 0; c < 15; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /**
     * The orb spans columns 10 to 14 and layers 0 to 4. At column 9 the distance is at least 3,
     * which is past 2.4.
     */
    private boolean isCube(int l, int r, int c) {
        // orb around layer 2, row 2, column 12
        if (Math.sqrt((l - 2) * (l - 2) + (r - 2) * (r - 2) + (c - 12) * (c - 12)) <= 2.4) {
            return true;
        }
        // && binds before ||, so layers 0 and 1 fill all five rows and layer 2 fills only rows 1
        // to 3.
        if (c == 8) {
            // cross guard
            return l <= 2 && r >= 1 && r <= 3 || l <= 1;
        }
        if (c == 0) {
            // knob at the end of the handle
            return l <= 1 && r >= 1 && r <= 3;
        }
        // shaft: three cells wide with a ridge along the middle
        return c < 10 && (l == 0 && r >= 1 && r <= 3 || l == 1 && r == 2);
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp32;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack32_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
