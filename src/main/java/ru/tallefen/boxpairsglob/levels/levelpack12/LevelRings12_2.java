package ru.tallefen.boxpairsglob.levels.levelpack12;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Rings: an armillary sphere of three crossing rings, two standing upright at right angles and
 * one lying flat round their middle.
 */
public class LevelRings12_2 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 24000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP12Rings;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Nine layers so the rings centred on layer 4 reach from layer 0 to layer 8.
            layersOfLevel = new Byte[9][8][8];
            for (int layer = 0; layer < layersOfLevel.length; layer++) {
                for (int row = 0; row < layersOfLevel[0].length; row++) {
                    for (int col = 0; col < layersOfLevel[0][0].length; col++) {
                        layersOfLevel[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    /**
     * The upright rings are two cubes thick and lie in rows 3-4 and in columns 3-4; all three are
     * centred on layer 4 and on the middle of the grid.
     */
    private static boolean isCube(int layer, int row, int col) {
        // x and y sit at half-integers around the grid centre, but z is a whole number because the
        // centre lies on layer 4 itself.
        double x = col - 3.5;
        double y = row - 3.5;
        int z = layer - 4;
        // |y| < 1 picks rows 3 and 4, which hold a ring in the column-layer plane. |x| < 1 picks
        // columns 3 and 4 for the other ring.
        boolean upright = Math.abs(y) < 1 && inRing(x * x + z * z)
                || Math.abs(x) < 1 && inRing(y * y + z * z);
        // The flat ring lies on layer 4 only, so it is one cube thick.
        boolean flat = z == 0 && inRing(x * x + y * y);
        return upright || flat;
    }

    private static boolean inRing(double squaredDistance) {
        // Inclusive on both ends, radius 3 to about 4.12. Example: on layer 4, x = 3.5 gives 12.25
        // and is kept, while x = 2.5 gives 6.25 and falls in the hole. On layer 8, x = 0.5 gives
        // 16.25 and x = 1.5 gives 18.25.
        return squaredDistance >= 9 && squaredDistance <= 17;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp12;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack12_2";
    }
}
