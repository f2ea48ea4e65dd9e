package ru.tallefen.boxpairsglob.levels.levelpack9;

import java.util.Random;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Chaos brought to a stop: 128 cubes dropped at random near the middle of a 9 by 9 board, each
 * one falling onto the stack below it, so they settle into a heap.
 */
public class LevelStopChaos9_5 extends Level {

    private static final int SIZE = 9;
    private static final int MAX_HEIGHT = 6;
    private static final int CUBES = 128;
    /** A fixed seed, so the heap is the same every time the level is played. */
    private static final long SEED = 9005L;

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 28000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP9StopChaos;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[MAX_HEIGHT][SIZE][SIZE];
            // New Byte arrays hold null, so every cell is set to 0 first; afterwards only the
            // cells that get a cube are written.
            for (Byte[][] layer : layersOfLevel) {
                for (Byte[] row : layer) {
                    java.util.Arrays.fill(row, (byte) 0);
                }
            }
            Random rnd = new Random(SEED);
            int[][] height = new int[SIZE][SIZE];
            int placed = 0;
            // Ends only because CUBES fits: the board holds at most 9 x 9 x 6 = 486 cubes, and
            // past that every draw would be rejected for ever.
            while (placed < CUBES) {
                // Rows are drawn before columns from the one seeded Random. Changing the order,
                // the number of draws or the spread changes the heap.
                int row = drop(rnd);
                int col = drop(rnd);
                // a full stack cannot take another cube, so draw again
                if (height[row][col] < MAX_HEIGHT) {
                    // height holds the next free layer of each stack, so cubes fill layer 0
                    // upwards with no gaps.
                    layersOfLevel[height[row][col]++][row][col] = 1;
                    placed++;
                }
            }
        }
        return layersOfLevel;
    }

    /** A random cell index, most often near the middle of the board. */
    private static int drop(Random rnd) {
        // SIZE / 2 is integer division, 4, the middle index. Draws rounded past the edge are
        // clamped to 0 or 8, so the border rows and columns catch the far ones.
        int cell = (int) Math.round(SIZE / 2 + rnd.nextGaussian() * 1.8);
        return Math.max(0, Math.min(SIZE - 1, cell));
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp9;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack9_5";
    }
}
