package ru.tallefen.boxpairsglob.levels.levelpack31;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A peak tower: a round tower with windows, under a tall pointed roof that overhangs its walls.
 */
public class LevelPeakTower31_5 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 150000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP31PeakTower;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The walls are a ring of radius 2.3 to 3.4 in layers 0 to 3, with four windows in layer
     * 2; the roof is a stack of discs from radius 4 in layer 4 down to a single cube at the
     * peak in layer 7.
     */
    private static final double[] ROOF = {4, 3, 2, 0.5};

    private Byte[][][] build() {
        Byte[][][] a = empty(8, 9, 9);
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                double d = Math.hypot(r - 4, c - 4);
                // On the axes the distance is a whole number, and only 3 falls in the ring. So
                // exactly four wall cells become windows: (4, 1), (4, 7), (1, 4) and (7, 4).
                boolean window = (r == 4 || c == 4);
                // The ring takes (2, 2) at 2.83, (3, 0) at 3 and (3, 1) at 3.16, 16 cells per
                // layer. (2, 1) at 2.24 and (3, 2) at 3.61 fall outside.
                if (d > 2.3 && d <= 3.4)
                    for (int k = 0; k < 4; k++)
                        if (k != 2 || !window)
                            a[k][r][c] = 1;               // walls
                // Radius 4 reaches past the walls' 3.4, which gives the overhang. 0.5 keeps only
                // the centre cell, since the next nearest lies 1 away.
                for (int i = 0; i < ROOF.length; i++)
                    if (d <= ROOF[i])
                        a[4 + i][r][c] = 1;               // roof
            }
        }
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp31;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack31_5";
    }
}
