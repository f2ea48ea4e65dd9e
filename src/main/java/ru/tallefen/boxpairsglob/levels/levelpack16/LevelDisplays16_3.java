package ru.tallefen.boxpairsglob.levels.levelpack16;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Three flat-screen displays in a row, each screen held up by a neck on a small stand.
 */
public class LevelDisplays16_3 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Displays stand in rows 0, 3 and 6: a 3-cube foot, one neck cube and a screen of
            // 4 layers by 9 columns. 40 cubes each, 120 in all.
            layersOfLevel = new Byte[6][7][11];
            for (int layer = 0; layer < 6; layer++) {
                for (int row = 0; row < 7; row++) {
                    for (int col = 0; col < 11; col++) {
                        boolean on;
                        // Rows 1, 2, 4 and 5 stay empty, so the displays stand two rows apart.
                        // This test must stay first, or the later branches would fill those rows.
                        // The last branch covers layers 2 to 5, so screen height follows the 6
                        // allocated layers.
                        if (row % 3 != 0) on = false;
                        else if (layer == 0) on = col >= 4 && col <= 6;
                        else if (layer == 1) on = col == 5;
                        else on = col >= 1 && col <= 9;
                        layersOfLevel[layer][row][col] = (byte) (on ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 14000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP16Displays;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp16;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack16_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
