package ru.tallefen.boxpairsglob.levels.levelpack37;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A blue topaz in an octagonal step cut: a pavilion below the girdle and a flat table on top.
 */
public class LevelBlueTopaz37_3 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 107000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP37BlueTopaz;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[6][9][13];
            for (int l = 0; l < 6; l++)
                for (int r = 0; r < 9; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** Half widths of each layer (columns, rows), widest at the girdle on layer 2. */
    private static final int[][] HALF = {{2, 1}, {4, 2}, {6, 4}, {5, 3}, {4, 2}, {3, 1}};

    /**
     * x + y <= a + b - 1 removes only the single corner cell where x = a and y = b. The widest
     * layer, layer 2, fills the whole 13 by 9 grid, so no half width may exceed 6 columns or 4
     * rows. Layer 0 is 5 by 3 cells minus four corners, which leaves 11 cells.
     */
    private boolean isCube(int l, int r, int c) {
        int x = Math.abs(c - 6);
        int y = Math.abs(r - 4);
        int a = HALF[l][0];
        int b = HALF[l][1];
        // a rectangle with its corners cut off
        return x <= a && y <= b && x + y <= a + b - 1;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp37;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack37_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
