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
    private static final Byte[][] LETTERS =
            new Byte[][]{
                new Byte[]{0,2,0,0,0,2,0,2,0,0,0},
                new Byte[]{0,2,0,0,0,0,0,2,0,0,0},
                new Byte[]{0,2,0,0,0,2,0,2,2,0,0},
                new Byte[]{0,2,0,0,0,2,0,2,0,2,0},
                new Byte[]{0,2,2,2,0,2,0,2,2,0,0},
                new Byte[]{0,0,0,0,0,0,0,0,0,0,0},
                new Byte[]{3,3,3,0,3,3,0,0,3,0,3},
                new Byte[]{3,0,0,0,3,0,3,0,3,0,3},
                new Byte[]{3,0,3,0,3,0,3,0,0,3,0},
                new Byte[]{3,0,3,0,3,0,3,0,3,0,3},
                new Byte[]{3,3,3,0,3,3,0,0,3,0,3},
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
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[3][LETTERS.length][LETTERS[0].length];
            for (int layer = 0; layer < layersOfLevel.length; layer++) {
                for (int row = 0; row < LETTERS.length; row++) {
                    for (int col = 0; col < LETTERS[0].length; col++) {
                        layersOfLevel[layer][row][col] = (byte) (LETTERS[row][col] > layer ? 1 : 0);
                    }
                }
            }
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
