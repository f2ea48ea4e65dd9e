package ru.tallefen.boxpairsglob.levels.levelpack24;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Two spoked wheels lying side by side, joined by a bar between their hubs.
 */
public class LevelDualWheel24_3 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 28000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP24DualWheel;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * Each wheel is a rim two cubes high around a hub column three cubes high, with four
     * spokes in layer 0; a bar in layers 0 and 1 joins the two rims.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(3, 7, 15);
        // Hubs sit at columns 3 and 11. Each wheel spans three columns either side of its hub,
        // leaving column 7 free for the bar.
        for (int hub = 3; hub <= 11; hub += 8) {
            for (int r = 0; r < 7; r++) {
                for (int c = hub - 3; c <= hub + 3; c++) {
                    double d = Math.hypot(r - 3, c - hub);
                    // The rim takes cells 2.5 to 3.5 from the hub centre. Row 0 directly above the
                    // hub (distance 3) is rim, but row 0 two columns across (about 3.61) stays
                    // empty.
                    if (d >= 2.5 && d < 3.5)
                        box(a, 0, 1, r, r, c, c);     // rim
                    else if (d < 2.5 && (r == 3 || c == hub))
                        a[0][r][c] = 1;               // spokes
                }
            }
            box(a, 0, 2, 3, 3, hub, hub);             // hub
        }
        // The rim cells at row 3, columns 6 and 8, lie on either side of this bar.
        box(a, 0, 1, 3, 3, 7, 7);                     // bar between the wheels
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp24;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack24_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
