/*
 * Samples a sphere of radius 3.9, centred at 3.5 on every axis, over an 8-layer, 8-row, 10-column
 * grid. Columns 4 and 5 stay empty and columns 6 to 9 are mapped back onto sphere columns 4 to 7,
 * so the right half stands two columns apart from the left half. The grid is built once, on the
 * first call to getLayersOfLevel.
 */
package ru.tallefen.boxpairsglob.levels.levelpack37;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A ball split in two, its halves standing apart with a gap between them.
 */
public class LevelSplitBall37_4 extends Level {

    /**
     * Null until the first call to getLayersOfLevel; every later call returns this same array.
     */
    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 108000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP37SplitBall;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][8][10];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 8; r++)
                    for (int c = 0; c < 10; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** The right half of the ball is moved two columns away from the left half. */
    private boolean isCube(int l, int r, int c) {
        // Without this test, columns 4 and 5 would map to x = 2 and 3 and repeat the left half's
        // middle slices inside the gap.
        if (c == 4 || c == 5) {
            return false;
        }
        // Columns 6 to 9 become x = 4 to 7, carrying on from the left half's x = 0 to 3.
        int x = c < 4 ? c : c - 2;
        double dl = l - 3.5;
        double dr = r - 3.5;
        double dc = x - 3.5;
        // Squared distances avoid a square root; e.g. cell (0, 3, 3) gives 12.25 + 0.25 + 0.25 =
        // 12.75 <= 15.21 and is set, while corner (0, 0, 0) gives 36.75 and is not.
        return dl * dl + dr * dr + dc * dc <= 3.9 * 3.9;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp37;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack37_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
