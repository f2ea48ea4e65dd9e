/*
 * Builds a level in the free pack at a price of 0 whose layout is computed instead of listed: six
 * stacked layers on a 12 by 12 grid, each a filled square centered on the grid and smaller than
 * the one beneath it. Every call to getLayersOfLevel builds a new array.
 */
package ru.tallefen.boxpairsglob.levels.free;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelCheopsPyramid extends Level {

    @Override
    public Integer getCostLevelForCoins() {
        return 0;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.Cheops;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        return createCheopsPyramid();
    }

    private Byte[][][] createCheopsPyramid() {
        int k = 6;
        Byte[][][] boxArray = new Byte[k][2 * k][2 * k];
        int level;
        int count;

        // New Byte arrays hold null, so every cell gets 0 before the loop writes the 1s.
        fillWithZero(k, boxArray);

        // each layer is a centered square, shrinking by one ring per layer
        for (level = k; level >= 0; level--) {
            for (count = -level; count < level; count++) {
                for (int i = -level; i < level; i++) {
                    // The k - level terms cancel, so this writes [k - level][count + k][i + k].
                    // For level 5 that fills layer 1, rows and columns 1 to 10. At level 0 both
                    // ranges are empty, so layer index 6, which is past the end, is never reached.
                    boxArray[k - level][level + count + (k - level)][level + i + (k - level)] = 1;
                }
            }
        }
        return boxArray;
    }

    private void fillWithZero(int k, Byte[][][] boxArray) {
        for (int i = 0; i < k; ++i) {
            for (int j = 0; j < 2 * k; ++j) {
                for (int h = 0; h < 2 * k; ++h) {
                    boxArray[i][j][h] = 0;
                }
            }
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.free;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40;
    }

    @Override
    public String getPictureName() {
        return "levelcheops";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.8f;
    }
}
