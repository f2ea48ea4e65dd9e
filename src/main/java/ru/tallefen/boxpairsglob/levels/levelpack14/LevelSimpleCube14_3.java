/*
 * Describes a level shaped as a completely filled 4 by 4 by 4 block, built on the first call to
 * getLayersOfLevel and then reused, along with fixed values for its pack, name, coin cost, camera
 * radius and picture.
 */
package ru.tallefen.boxpairsglob.levels.levelpack14;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A solid cube of 4 by 4 by 4 cubes.
 */
public class LevelSimpleCube14_3 extends Level {

    /**
     * Stays null until the first getLayersOfLevel call; after that, every call returns this same
     * array.
     */
    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Every cell is set: 64 cubes.
            layersOfLevel = new Byte[4][4][4];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < 4; row++) {
                    for (int col = 0; col < 4; col++) {
                        // The constant 1 fits in a byte, so Java narrows and boxes it to Byte
                        // without a cast.
                        layersOfLevel[layer][row][col] = 1;
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 7000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP14SimpleCube;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp14;
    }

    @Override
    public float getInitialCameraRadius() {
        return 30f;
    }

    @Override
    public String getPictureName() {
        return "levelpack14_3";
    }
}
