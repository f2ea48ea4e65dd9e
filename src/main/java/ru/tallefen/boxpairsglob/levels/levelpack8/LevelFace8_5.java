package ru.tallefen.boxpairsglob.levels.levelpack8;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A face standing upright: a round head two cubes thick with sunken eyes and mouth and a nose
 * that sticks out one cube further.
 */
public class LevelFace8_5 extends Level {

    /**
     * The face as seen from the front, top layer first. Each number is how many cubes deep the
     * cell is, counted from the back: 1 for the eyes and the mouth, 2 for the face, 3 for the nose.
     */
    private static final Byte[][] FRONT =
            new Byte[][]{
                new Byte[]{0,0,2,2,2,2,2,2,0,0},
                new Byte[]{0,2,2,2,2,2,2,2,2,0},
                new Byte[]{2,2,1,1,2,2,1,1,2,2},
                new Byte[]{2,2,2,2,2,2,2,2,2,2},
                new Byte[]{2,2,2,2,3,3,2,2,2,2},
                new Byte[]{2,2,1,2,2,2,2,1,2,2},
                new Byte[]{0,2,2,1,1,1,1,2,2,0},
                new Byte[]{0,0,2,2,2,2,2,2,0,0},
            };

    /**
     * Built on first request, 8 by 3 by 10: one layer per line of FRONT and three rows of depth.
     */
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 24000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP8Face;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // The largest value in FRONT. A value of 0 leaves all three rows empty, because no row
            // index is 3 or more.
            int depth = 3;
            // Every line of FRONT must have as many entries as the first, 10, since the width
            // comes from FRONT[0].
            layersOfLevel = new Byte[FRONT.length][depth][FRONT[0].length];
            for (int layer = 0; layer < FRONT.length; layer++) {
                // FRONT lists the top line first while layer 0 is the bottom. So layer 0 takes the
                // last line, the chin, and layer 7 the first. A face cell of 2 fills rows 1 and 2,
                // the nose rows 0 to 2, an eye only row 2.
                Byte[] line = FRONT[FRONT.length - 1 - layer];
                for (int row = 0; row < depth; row++) {
                    for (int col = 0; col < line.length; col++) {
                        // row 0 is the front, so a cell of depth v fills rows 3 - v to 2
                        layersOfLevel[layer][row][col] = (byte) (row >= depth - line[col] ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp8;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32;
    }

    @Override
    public String getPictureName() {
        return "levelpack8_5";
    }
}
