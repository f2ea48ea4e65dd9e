package ru.tallefen.boxpairsglob.levels.levelpack14;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Twenty-five single columns four cubes high, standing on every other cell of a 9 by 9 grid.
 */
public class LevelSimpleCols14_2 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built on the first call and kept, so later calls return the same array.
        if (layersOfLevel == null) {
            // A column on each cell whose row and column are both even: 25 columns, 100 cubes.
            layersOfLevel = new Byte[4][9][9];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < 9; row++) {
                    for (int col = 0; col < 9; col++) {
                        // Even indices 0, 2, 4, 6 and 8 leave one empty cell between neighbouring
                        // columns. The test ignores layer, so every column is full height.
                        boolean cube = row % 2 == 0 && col % 2 == 0;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 6000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP14SimpleCols;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp14;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32f;
    }

    @Override
    public String getPictureName() {
        return "levelpack14_2";
    }
}
