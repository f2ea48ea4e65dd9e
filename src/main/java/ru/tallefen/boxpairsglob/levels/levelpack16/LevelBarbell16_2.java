package ru.tallefen.boxpairsglob.levels.levelpack16;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A barbell lying on a small rack: a long bar with two round plates at each end.
 */
public class LevelBarbell16_2 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Plates are 5 by 5 squares without corners standing in columns 2, 3, 9 and 10;
            // the bar runs along row 2 on layer 2 and rests on a little trestle in the middle.
            // 84 plate cubes, 7 bar cubes and 5 trestle cubes: 96.
            layersOfLevel = new Byte[5][5][13];
            for (int layer = 0; layer < 5; layer++) {
                for (int row = 0; row < 5; row++) {
                    for (int col = 0; col < 13; col++) {
                        boolean plate = (col == 2 || col == 3 || col == 9 || col == 10)
                                && !((layer == 0 || layer == 4) && (row == 0 || row == 4));
                        // The bar spans columns 1 to 11, so its ends stick out past the outer
                        // plates. Four of its cells lie inside plates, leaving 7 new cubes.
                        boolean bar = layer == 2 && row == 2 && col >= 1 && col <= 11;
                        // The trestle is a 3-cube foot on layer 0 plus two posts on layer 1, at
                        // columns 5 and 7, under the bar.
                        boolean rack = row == 2 && ((layer == 0 && col >= 5 && col <= 7)
                                || (layer == 1 && (col == 5 || col == 7)));
                        // Cells where parts overlap count once.
                        boolean cube = plate || bar || rack;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 12000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP16Barbell;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp16;
    }

    @Override
    public float getInitialCameraRadius() {
        return 35f;
    }

    @Override
    public String getPictureName() {
        return "levelpack16_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
