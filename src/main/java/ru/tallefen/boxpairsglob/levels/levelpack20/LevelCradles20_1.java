package ru.tallefen.boxpairsglob.levels.levelpack20;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Two cradles: rounded troughs on a curved base, closed at both ends by head and foot boards.
 */
public class LevelCradles20_1 extends Level {

    private Byte[][][] layersOfLevel;

    private static final String[] SECTION = {"..###..", ".#####.", "##...##", "#.....#"};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // SECTION is the cross-section of a cradle, layer by layer; it runs along columns 0-4
            // and 6-10, and the end columns of each cradle are filled on layers 2 and 3. 86
            // cubes per cradle, 172 in all.
            layersOfLevel = new Byte[4][7][11];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < 7; row++) {
                    for (int col = 0; col < 11; col++) {
                        // Columns 6-10 reuse columns 0-4, so both cradles share one shape. Column
                        // 5 maps to -1 and is kept empty by the test below.
                        int j = col < 5 ? col : col - 6;
                        boolean end = j == 0 || j == 4;
                        // SECTION needs a string for each of the 4 layers and a character for each
                        // of the 7 rows, or this throws.
                        boolean wall = SECTION[layer].charAt(row) == '#';
                        // && binds tighter than ||, so walls count on every layer and end columns
                        // fill only on layers 2 and 3.
                        boolean cube = col != 5 && (wall || end && layer >= 2);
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
        return LevelName.LP20Cradles;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp20;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack20_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
