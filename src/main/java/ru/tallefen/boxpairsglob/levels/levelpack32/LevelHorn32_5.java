package ru.tallefen.boxpairsglob.levels.levelpack32;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A hollow horn that narrows and bends to one side as it rises.
 */
public class LevelHorn32_5 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 84000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP32Horn;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][9][13];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 9; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** Each layer is a ring whose centre moves right and whose radius shrinks; the tip is solid. */
    private boolean isCube(int l, int r, int c) {
        // The radius falls from 3.7 in layer 0 to 0.76 in layer 7. It drops below 2 from layer 5
        // on (1.6), so layers 5 to 7 are solid, while layer 4, at 2.02, is still a ring.
        double radius = 3.7 - 0.42 * l;
        // The centre moves from column 3 to 9.3. Its far edge ends near column 10, inside the 13
        // columns.
        double d = Math.hypot(r - 4, c - 3 - 0.9 * l);
        return d <= radius && (d > radius - 1.4 || radius < 2);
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
        return "levelpack32_5";
    }
}
