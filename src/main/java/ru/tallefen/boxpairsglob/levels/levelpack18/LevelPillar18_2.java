/*
 * Builds an eight-layer pillar on a 6 by 6 grid on the first call to getLayersOfLevel and caches
 * it, so later calls return the same array. Each cell is set from its layer and its doubled
 * distance from the grid centre.
 */
package ru.tallefen.boxpairsglob.levels.levelpack18;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A tall pillar: a square base, a rounded shaft five layers high and a wide capital.
 */
public class LevelPillar18_2 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // On a 6 by 6 grid: base 36, shaft of 4 by 4 without corners 5 x 12, neck 16 and
            // capital 36: 148 cubes.
            layersOfLevel = new Byte[8][6][6];
            for (int layer = 0; layer < 8; layer++) {
                for (int row = 0; row < 6; row++) {
                    for (int col = 0; col < 6; col++) {
                        // Doubling keeps the distance whole on an even grid whose centre lies
                        // between cells 2 and 3. Rows 0 to 5 give 5, 3, 1, 1, 3, 5, so dr < 4
                        // picks rows 1 to 4, and dr == 3 with dc == 3 picks the four corners of
                        // that square.
                        int dr = Math.abs(2 * row - 5);
                        int dc = Math.abs(2 * col - 5);
                        boolean on;
                        if (layer == 0 || layer == 7) on = true;
                        else if (layer == 6) on = dr < 4 && dc < 4;
                        else on = dr < 4 && dc < 4 && !(dr == 3 && dc == 3);
                        layersOfLevel[layer][row][col] = (byte) (on ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 22000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP18Pillar;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp18;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack18_2";
    }
}
