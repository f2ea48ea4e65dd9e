package ru.tallefen.boxpairsglob.levels.levelpack14;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Two equal open-topped boxes side by side, each with a full floor and walls two layers high.
 */
public class LevelSimpleTwinBox14_4 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // The boxes fill columns 0 to 3 and 6 to 9 of a 4 by 10 grid. Each has a 4 by 4
            // floor and a 12-cube wall ring on layers 1 and 2: 40 cubes per box, 80 in all.
            layersOfLevel = new Byte[3][4][10];
            for (int layer = 0; layer < 3; layer++) {
                for (int row = 0; row < 4; row++) {
                    for (int col = 0; col < 10; col++) {
                        // Columns 4 and 5 map to 4 and -1, outside 0 to 3, which leaves a
                        // two-column gap. Columns 6 to 9 map to 0 to 3.
                        int local = col < 5 ? col : col - 6;
                        boolean inBox = local >= 0 && local <= 3;
                        // This uses the local column, so each box has its own inner wall, at
                        // columns 3 and 6.
                        boolean wall = row == 0 || row == 3 || local == 0 || local == 3;
                        // Layer 0 is the whole floor, 16 cubes per box. Layers 1 and 2 keep only
                        // the ring, 12 each.
                        boolean cube = inBox && (layer == 0 || wall);
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 8000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP14SimpleTwinBox;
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
        return "levelpack14_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
