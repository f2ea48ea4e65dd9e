/*
 * Builds the fortress on a 10 by 12 grid of five layers the first time getLayersOfLevel is called
 * and keeps it, so later calls return the same array. isCube decides each cell from its doubled
 * distances to the two centre lines, and the other overrides return fixed level data.
 */
package ru.tallefen.boxpairsglob.levels.free;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Free level after Medium: a stepped fortress of five layers, a wide base, a full terrace, a
 * walled court with corner posts and a keep rising in its middle (236 cubes).
 */
public class LevelHard extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 0;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.Hard;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built on first use only; every later call returns this same array.
        if (layers == null) {
            layers = new Byte[5][10][12];
            for (int layer = 0; layer < 5; layer++) {
                for (int row = 0; row < 10; row++) {
                    for (int col = 0; col < 12; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    private boolean isCube(int layer, int row, int col) {
        int dr = Math.abs(2 * row - 9);   // odd distances from the centre line, 1 to 9
        int dc = Math.abs(2 * col - 11);  // 1 to 11
        // The keep is rows 4 and 5, columns 5 and 6.
        boolean keep = dr <= 1 && dc <= 1;
        // The court wall is the border of rows 2 to 7 and columns 2 to 9, 24 cubes.
        boolean courtWall = dr <= 5 && dc <= 7 && (dr == 5 || dc == 7);
        switch (layer) {
            case 0:
                // Drops only the four corners; row 0, column 11 gives dr 9 and dc 11, for example.
                return !(dr == 9 && dc == 11);
            case 1:
                // The terrace is rows 1 to 8, columns 1 to 10.
                return dr <= 7 && dc <= 9;
            case 2:
                return courtWall || keep;
            case 3:
                return (dr == 5 && dc == 7) || keep;
            default:
                return keep;
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.free;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelhard";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
