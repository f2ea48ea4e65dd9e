package ru.tallefen.boxpairsglob.levels.levelpack20;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Two stretchers: two long carrying poles with the canvas between them, standing on four short
 * legs.
 */
public class LevelStretchers20_5 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // The stretchers take rows 0-3 and 5-8. Each has legs two cubes high at columns 2 and
            // 8, poles along its outer rows and canvas between columns 2 and 8 on layer 2: 44
            // cubes each, 88 in all.
            layersOfLevel = new Byte[3][9][11];
            for (int layer = 0; layer < 3; layer++) {
                for (int row = 0; row < 9; row++) {
                    for (int col = 0; col < 11; col++) {
                        // Rows 5-8 reuse rows 0-3, so both stretchers share one shape; row 4 maps
                        // to -1.
                        int i = row < 4 ? row : row - 5;
                        boolean pole = i == 0 || i == 3;
                        boolean inner = col >= 2 && col <= 8;
                        boolean on;
                        // This test must come first. Row 4 is not a pole row, but it lies in
                        // inner's columns, so the layer 2 rule would fill it.
                        if (row == 4) on = false;
                        else if (layer < 2) on = pole && (col == 2 || col == 8);
                        else on = pole || inner;
                        layersOfLevel[layer][row][col] = (byte) (on ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 40000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP20Stretchers;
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
        return "levelpack20_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
