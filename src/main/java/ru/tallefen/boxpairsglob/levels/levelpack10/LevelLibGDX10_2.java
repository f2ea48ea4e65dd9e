package ru.tallefen.boxpairsglob.levels.levelpack10;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The word libGDX lying on the board in two lines of block letters: "Lib" two cubes high and
 * "GDX" three cubes high.
 */
public class LevelLibGDX10_2 extends Level {

    /** The letters seen from above; each number is the height of the stack on that cell. */
    private static final byte[][] LETTERS =
            new byte[][]{
                new byte[]{0,2,0,0,0,2,0,2,0,0,0},
                new byte[]{0,2,0,0,0,0,0,2,0,0,0},
                new byte[]{0,2,0,0,0,2,0,2,2,0,0},
                new byte[]{0,2,0,0,0,2,0,2,0,2,0},
                new byte[]{0,2,2,2,0,2,0,2,2,0,0},
                new byte[]{0,0,0,0,0,0,0,0,0,0,0},
                new byte[]{3,3,3,0,3,3,0,0,3,0,3},
                new byte[]{3,0,0,0,3,0,3,0,3,0,3},
                new byte[]{3,0,3,0,3,0,3,0,0,3,0},
                new byte[]{3,0,3,0,3,0,3,0,3,0,3},
                new byte[]{3,3,3,0,3,3,0,0,3,0,3},
            };

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 19000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP10LibGDX;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built only on the first call; later calls return the cached array.
        if (layersOfLevel == null) {
            // 3 is the largest value in LETTERS. LETTERS is a primitive byte table, unlike the
            // Byte drawings in other levels. Its all-zero sixth line keeps "Lib" and "GDX" apart,
            // and every letter stack in "Lib" is 2 while every one in "GDX" is 3.
            layersOfLevel = columns(LETTERS, 3);
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp10;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack10_2";
    }
}
