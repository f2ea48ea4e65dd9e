package ru.tallefen.boxpairsglob.levels.levelpack13;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A T-Rex walking to the right: big head with open jaws, heavy body, tiny arms, a long tail and
 * two legs.
 */
public class LevelTRex13_2 extends Level {

    /**
     * The dinosaur seen from the side, top layer first. 1 fills the two middle rows (head, neck,
     * tail and arms), 2 all four rows (the body), 3 the two outer rows (the legs).
     */
    private static final Byte[][] SIDE =
            new Byte[][]{
                new Byte[]{0,0,0,0,0,0,0,0,0,1,1,1,0,0},
                new Byte[]{0,0,0,0,0,0,0,0,1,1,1,1,1,1},
                new Byte[]{0,0,0,0,0,0,0,1,1,1,1,0,1,1},
                new Byte[]{1,1,0,0,0,0,0,2,2,2,2,1,0,0},
                new Byte[]{0,1,1,1,0,0,2,2,2,2,2,2,1,0},
                new Byte[]{0,0,0,1,2,2,2,2,2,2,2,0,1,0},
                new Byte[]{0,0,0,0,0,0,2,2,2,2,0,0,0,0},
                new Byte[]{0,0,0,0,0,0,3,0,0,3,0,0,0,0},
                new Byte[]{0,0,0,0,0,3,3,0,0,3,3,0,0,0},
            };

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 26000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP13TRex;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Every row of SIDE must have SIDE[0].length entries. The inner loop walks
            // line.length, so a longer row overruns the array and a shorter one leaves null cells.
            layersOfLevel = new Byte[SIDE.length][4][SIDE[0].length];
            for (int layer = 0; layer < SIDE.length; layer++) {
                // SIDE lists the top layer first, so it is read bottom up: layer 0 takes its last
                // row, the feet.
                Byte[] line = SIDE[SIDE.length - 1 - layer];
                for (int row = 0; row < 4; row++) {
                    // The depth is four rows. The middle two carry part 1, the outer two part 3,
                    // and all four part 2.
                    boolean middle = row == 1 || row == 2;
                    for (int col = 0; col < line.length; col++) {
                        // Unboxes the Byte. Any value other than 1, 2 or 3 gives no cube.
                        int part = line[col];
                        boolean cube = part == 2 || part == 1 && middle || part == 3 && !middle;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp13;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack13_2";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
