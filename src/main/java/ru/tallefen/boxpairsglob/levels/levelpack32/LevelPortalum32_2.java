/*
 * Defines a level as a grid of unit cubes, together with its coin price, name, pack, starting
 * camera radius and picture name. The bottom layer is solid, and an upright ring two rows deep
 * stands on it. getLayersOfLevel fills the grid on first use by asking isCube about every cell.
 */
package ru.tallefen.boxpairsglob.levels.levelpack32;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A round portal gate standing upright on a flat platform.
 */
public class LevelPortalum32_2 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 81000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP32Portalum;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Indexed [layer][row][column]; rows 0 and 3 stay empty above the platform, so the
            // ring sits in the middle two rows.
            layers = new Byte[8][4][11];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 4; r++)
                    for (int c = 0; c < 11; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** Platform on layer 0; above it a ring two rows deep around layer 4, column 5. */
    private boolean isCube(int l, int r, int c) {
        if (l == 0) {
            return true;
        }
        double d = Math.hypot(l - 4, c - 5);
        // Example: layer 4, column 8 gives d = 3 and is filled, while layer 4, column 5 gives d =
        // 0 and stays open as the hole.
        return (r == 1 || r == 2) && d >= 2.2 && d <= 3.6;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp32;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack32_2";
    }
}
