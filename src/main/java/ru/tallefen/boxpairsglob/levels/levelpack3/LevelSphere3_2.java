package ru.tallefen.boxpairsglob.levels.levelpack3;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A ball eight cubes across. Only its shell is built: the cubes that could never be seen inside
 * it are left out (216 cubes).
 */
public class LevelSphere3_2 extends Level {

    private static final int SIZE = 8;
    /** Outer and inner squared radii, in doubled cell units measured from the centre. */
    private static final int OUTER = 67;
    private static final int INNER = 27;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP3Sphere;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Built on the first call and kept, so later calls return this same array and a change
            // made to it by a caller stays.
            layers = new Byte[SIZE][SIZE][SIZE];
            for (int layer = 0; layer < SIZE; layer++) {
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) {
                        // doubled offsets are odd, so the ball is the same in all eight octants
                        int dz = 2 * layer - (SIZE - 1);
                        int dr = 2 * row - (SIZE - 1);
                        int dc = 2 * col - (SIZE - 1);
                        // Each doubled offset is odd, so dist2 is always 3 more than a multiple of
                        // 8 (3, 11, 19, ...). 27 itself is reached, as 25 + 1 + 1, and the strict
                        // > leaves those cells out. A corner cell gives 147, past OUTER.
                        int dist2 = dz * dz + dr * dr + dc * dc;
                        layers[layer][row][col] = (byte) (dist2 <= OUTER && dist2 > INNER ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp3;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack3_2";
    }
}
