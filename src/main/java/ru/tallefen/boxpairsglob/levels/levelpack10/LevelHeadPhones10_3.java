package ru.tallefen.boxpairsglob.levels.levelpack10;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Headphones standing on their ear cups: a curved head band one cube thick over two round cups
 * three cubes deep.
 */
public class LevelHeadPhones10_3 extends Level {

    /**
     * The headphones seen from the front, top layer first: 1 is a cube in the middle row only,
     * 3 a cube in all three rows.
     */
    private static final Byte[][] FRONT =
            new Byte[][]{
                new Byte[]{0,0,0,1,1,1,1,1,1,0,0,0},
                new Byte[]{0,0,1,1,0,0,0,0,1,1,0,0},
                new Byte[]{0,1,1,0,0,0,0,0,0,1,1,0},
                new Byte[]{0,1,1,0,0,0,0,0,0,1,1,0},
                new Byte[]{1,3,1,0,0,0,0,0,0,1,3,1},
                new Byte[]{1,3,3,0,0,0,0,0,0,3,3,1},
                new Byte[]{1,3,3,0,0,0,0,0,0,3,3,1},
                new Byte[]{0,1,1,0,0,0,0,0,0,1,1,0},
            };

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 23000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP10HeadPhones;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Eight layers, three rows deep and 12 columns wide, allocated once and then cached.
            layersOfLevel = new Byte[FRONT.length][3][FRONT[0].length];
            for (int layer = 0; layer < FRONT.length; layer++) {
                // Layer 0 is the last line of FRONT, so the headphones stand on the bottom of
                // their cups.
                Byte[] line = FRONT[FRONT.length - 1 - layer];
                for (int row = 0; row < 3; row++) {
                    for (int col = 0; col < line.length; col++) {
                        // && binds tighter than ||, so a 3 fills rows 0 to 2, a 1 fills row 1
                        // only, and any other value leaves the cell empty. Entries are unboxed
                        // here, so a null in FRONT throws. Example: the bottom layer has cubes in
                        // columns 1, 2, 9 and 10 of row 1 only.
                        boolean cube = line[col] == 3 || line[col] == 1 && row == 1;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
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
        return 32;
    }

    @Override
    public String getPictureName() {
        return "levelpack10_3";
    }
}
