package ru.tallefen.boxpairsglob.levels.levelpack20;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A basket: a full floor, walls two layers high and a handle arching over the middle.
 */
public class LevelBasket20_4 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // On a 7 by 9 grid: floor 63, two wall rings of 28, two handle posts two cubes high
            // on the short sides and the 9-cube handle bar on top: 132 cubes.
            layersOfLevel = new Byte[6][7][9];
            for (int layer = 0; layer < 6; layer++) {
                for (int row = 0; row < 7; row++) {
                    for (int col = 0; col < 9; col++) {
                        boolean ring = row == 0 || row == 6 || col == 0 || col == 8;
                        boolean on;
                        // The bands are tried from the bottom up: layer 0 floor, 1-2 walls, 3-4
                        // posts, 5 bar. The grid's 6 layers end at the bar.
                        if (layer == 0) on = true;
                        else if (layer <= 2) on = ring;
                        else if (layer <= 4) on = row == 3 && (col == 0 || col == 8);
                        else on = row == 3;
                        layersOfLevel[layer][row][col] = (byte) (on ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 38000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP20Basket;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp20;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34f;
    }

    @Override
    public String getPictureName() {
        return "levelpack20_4";
    }
}
