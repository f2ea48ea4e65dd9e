package ru.tallefen.boxpairsglob.levels.levelpack19;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A standing wall of triangles within triangles: eight rows of Pascal's triangle taken modulo 2.
 */
public class LevelMultiTriangles19_2 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Layer k holds row n = 7 - k of Pascal's triangle; entry j is odd exactly when
            // j & (n - j) == 0 and is drawn as two cubes starting at column k + 2j, in both rows.
            // 27 entries x 2 x 2 = 108 cubes.
            layersOfLevel = new Byte[8][2][16];
            for (int layer = 0; layer < 8; layer++) {
                for (int row = 0; row < 2; row++) {
                    for (int col = 0; col < 16; col++) {
                        // Layer 0 is row 7, whose 8 entries are all odd and fill all 16 columns.
                        // Each layer up shifts one column right, so row 0 on layer 7 sits at
                        // columns 7 and 8.
                        int n = 7 - layer;
                        // Each j spans columns layer + 2j and layer + 2j + 1. Java gives 0 for col
                        // = layer - 1, so the col >= layer test below keeps that cell empty.
                        int j = (col - layer) / 2;
                        // The sum j + (n - j) has no binary carries exactly when the binomial is
                        // odd. For n = 6, j = 2: 2 & 4 = 0, and C(6, 2) = 15.
                        boolean cube = col >= layer && j <= n && (j & (n - j)) == 0;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 28000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP19MultiTriangles;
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
        return "levelpack19_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.4f;
    }
}
