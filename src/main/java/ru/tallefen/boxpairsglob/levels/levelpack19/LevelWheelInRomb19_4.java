package ru.tallefen.boxpairsglob.levels.levelpack19;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A spoked wheel with a raised rim and hub lying inside a rhombus-shaped frame.
 */
public class LevelWheelInRomb19_4 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Around row and column 7: the rhombus |dr| + |dc| = 7 is three layers high, the rim
            // (distance 3 to 3.6) two, the eight spokes one, and the hub an axle four cubes high.
            layersOfLevel = new Byte[4][15][15];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < 15; row++) {
                    for (int col = 0; col < 15; col++) {
                        int dr = Math.abs(row - 7);
                        int dc = Math.abs(col - 7);
                        int d2 = dr * dr + dc * dc;
                        // 28 cells, with the corners on the grid edges at rows and columns 0 and
                        // 14. It never meets the rim, since dr + dc = 7 forces d2 to be at least
                        // 25.
                        boolean romb = dr + dc == 7;
                        // d2 of 9, 10 and 13 give 4 + 8 + 8 = 20 rim cells. 11 and 12 are not sums
                        // of two squares.
                        boolean rim = d2 >= 9 && d2 <= 13;
                        // d2 < 9 ends each spoke two cells from the centre. The centre passes too,
                        // so layer 0 gets 8 spokes of 2 cubes plus the centre: 17.
                        boolean spoke = (dr == 0 || dc == 0 || dr == dc) && d2 < 9;
                        boolean hub = d2 == 0;
                        boolean on;
                        // Layers hold 65, 49, 29 and 1 cubes, 144 in all. The centre stands on all
                        // four layers.
                        if (layer == 0) on = romb || rim || spoke;
                        else if (layer == 1) on = romb || rim || hub;
                        else if (layer == 2) on = romb || hub;
                        else on = hub;
                        layersOfLevel[layer][row][col] = (byte) (on ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 33000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP19WheelInRomb;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp19;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack19_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
