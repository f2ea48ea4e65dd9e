package ru.tallefen.boxpairsglob.levels.levelpack41;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A stepped tetrahedron: triangles of shrinking size stacked eight layers high.
 */
public class LevelTetra41_3 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 127000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP41Tetra;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // 15 columns fit the widest row, 2 * 7 + 1 cells; the last row used, l / 2 + 7 - l,
            // never passes 7.
            layers = new Byte[8][8][15];
            for (int l = 0; l < 8; l++) {
                // side 8 - l; layers shrink at the apex and the base edge in turn, so the top stays centred
                int side = 8 - l;
                int apex = l / 2;
                for (int r = 0; r < 8; r++) {
                    for (int c = 0; c < 15; c++) {
                        int row = r - apex;
                        // Row k of a layer spans columns 7 - k to 7 + k, so layer 0 holds 1 + 3 +
                        // ... + 15 = 64 cubes and layer 7 one cube at row 3.
                        layers[l][r][c] = (byte) (row >= 0 && row < side && Math.abs(c - 7) <= row ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp41;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack41_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
