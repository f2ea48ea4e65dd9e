/*
 * Defines a level of six 8 by 8 layers that narrow and change shape from square to diamond, with
 * its price, name, pack, camera radius and picture. The grid is built once through isCube and then
 * cached.
 */
package ru.tallefen.boxpairsglob.levels.levelpack33;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A tower whose layers turn from a square through a circle into a diamond.
 */
public class LevelMysteriousTransition33_2 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 86000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP33MysteriousTransition;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[6][8][8];
            for (int l = 0; l < 6; l++)
                for (int r = 0; r < 8; r++)
                    for (int c = 0; c < 8; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /**
     * Holds one exponent per layer, indexed by layer number, so its length has to match the six
     * layers built above.
     */
    private static final double[] POWER = {8, 4, 2.6, 2, 1.5, 1};

    /** Layer l is the superellipse |x|^p + |y|^p <= radius^p; p falls from 8 (square) to 1 (diamond). */
    private boolean isCube(int l, int r, int c) {
        double p = POWER[l];
        double radius = 4.1 - 0.3 * l;
        // Cells are measured from the grid centre at 3.5. At layer 5 (p = 1, radius 2.6), cell (3,
        // 2) gives 0.5 + 1.5 = 2.0 and is filled, while (3, 1) gives 3.0 and is not.
        return Math.pow(Math.abs(r - 3.5), p) + Math.pow(Math.abs(c - 3.5), p) <= Math.pow(radius, p);
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp33;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34f;
    }

    @Override
    public String getPictureName() {
        return "levelpack33_2";
    }
}
