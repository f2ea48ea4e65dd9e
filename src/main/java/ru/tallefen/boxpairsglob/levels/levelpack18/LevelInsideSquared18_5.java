package ru.tallefen.boxpairsglob.levels.levelpack18;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Squares inside squares: three concentric square rings and a centre post, each one layer higher
 * than the one around it.
 */
public class LevelInsideSquared18_5 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // d is the ring distance from the centre of an 11 by 11 grid; the rings d = 5, 3, 1
            // and the centre are 1, 2, 3 and 4 layers high: 40 + 48 + 24 + 4 = 116 cubes.
            layersOfLevel = new Byte[4][11][11];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < 11; row++) {
                    for (int col = 0; col < 11; col++) {
                        // The ring at distance d holds 8d cells, e.g. 24 at d = 3.
                        int d = Math.max(Math.abs(row - 5), Math.abs(col - 5));
                        // (d + 1) / 2 rounds up, so d = 1, 3 and 5 are 3, 2 and 1 layers high and
                        // d = 0 is 4. Even rings stay empty as gaps. A ring at d = 7 would get no
                        // cubes.
                        boolean cube = (d % 2 == 1 || d == 0) && layer < 4 - (d + 1) / 2;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 30000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP18InsideSquared;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp18;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35f;
    }

    @Override
    public String getPictureName() {
        return "levelpack18_5";
    }
}
