/*
 * Marks a 6-layer, 9-row, 15-column grid with the three balls listed in ATOMS plus two thin bonds
 * on layer 2 that join the first ball to each of the others. isCube checks the balls first and
 * only then the bonds. The grid is built once, on the first call to getLayersOfLevel, and kept in
 * layers.
 */
package ru.tallefen.boxpairsglob.levels.levelpack38;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A ball-and-stick water molecule: a large oxygen atom bonded to two small hydrogen atoms.
 */
public class LevelChemistryH2O38_1 extends Level {

    /**
     * Null until the first call to getLayersOfLevel; every later call returns this same array.
     */
    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 110000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP38ChemistryH2O;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[6][9][15];
            for (int l = 0; l < 6; l++)
                for (int r = 0; r < 9; r++)
                    for (int c = 0; c < 15; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** Atom centres (layer, row, column) and radii: oxygen first, then the two hydrogens. */
    private static final double[][] ATOMS = {{2.5, 2.5, 7, 2.6}, {2, 6, 3, 1.7}, {2, 6, 11, 1.7}};

    private boolean isCube(int l, int r, int c) {
        // A cell inside any ball returns at once, so the order of the entries does not change the
        // result.
        for (double[] a : ATOMS) {
            // Plain 3D distance from the cell to the centre, with the radius itself included, e.g.
            // cell (2, 2, 7) lies about 0.71 from the oxygen centre.
            if (Math.sqrt((l - a[0]) * (l - a[0]) + (r - a[1]) * (r - a[1]) + (c - a[2]) * (c - a[2])) <= a[3]) {
                return true;
            }
        }
        // the two bonds run on layer 2 from the oxygen to each hydrogen
        for (int h = 1; h < 3; h++) {
            // For the first hydrogen dr = 6 - 2.5 = 3.5 and dc = 3 - 7 = -4, so the divisor below
            // is 28.25 and cannot be zero while the centres differ.
            double dr = ATOMS[h][1] - ATOMS[0][1];
            double dc = ATOMS[h][2] - ATOMS[0][2];
            // t places the cell's projection along the line from the oxygen centre (0) to the
            // hydrogen centre (1), in the row–column plane only.
            double t = ((r - ATOMS[0][1]) * dr + (c - ATOMS[0][2]) * dc) / (dr * dr + dc * dc);
            // E.g. cell (2, 5, 5) lies outside both balls, gets t ≈ 0.59 and lies ≈ 0.56 from the
            // line, so it becomes part of the bond.
            if (l == 2 && t > 0 && t < 1
                    && Math.hypot(r - ATOMS[0][1] - t * dr, c - ATOMS[0][2] - t * dc) < 0.6) {
                return true;
            }
        }
        return false;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp38;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack38_1";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.3f;
    }
}
