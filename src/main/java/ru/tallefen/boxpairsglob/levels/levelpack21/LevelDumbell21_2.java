package ru.tallefen.boxpairsglob.levels.levelpack21;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A dumbbell standing on end: two octagonal weights joined by a short square handle.
 */
public class LevelDumbell21_2 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // The weights are 24-cube octagons on layers 0-1 and 5-6 of a 6 by 6 grid and the
            // handle is 2 by 2 on layers 2-4: 96 + 12 = 108 cubes.
            layersOfLevel = new Byte[7][6][6];
            for (int layer = 0; layer < 7; layer++) {
                for (int row = 0; row < 6; row++) {
                    for (int col = 0; col < 6; col++) {
                        // Doubled distances from the centre, which lies between cells 2 and 3; the
                        // values are 1, 3 or 5.
                        int dr = Math.abs(2 * row - 5);
                        int dc = Math.abs(2 * col - 5);
                        boolean weight = layer <= 1 || layer >= 5;
                        // dr + dc <= 6 cuts three cells from each corner, such as (0,0), (0,1) and
                        // (1,0) at the top left, leaving 24 of 36. The handle is the 2 by 2 where
                        // dr and dc are both 1.
                        boolean cube = weight ? dr + dc <= 6 : dr <= 1 && dc <= 1;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 45000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP21Dumbell;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp21;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34f;
    }

    @Override
    public String getPictureName() {
        return "levelpack21_2";
    }
}
