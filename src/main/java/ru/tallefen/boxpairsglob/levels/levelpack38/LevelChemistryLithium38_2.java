/*
 * Builds a 3-layer, 13-row, 13-column grid around row 6, column 6. Layer 0 holds the nucleus disc
 * and two rings of radius 3 and 6, layer 1 holds the nucleus and three electron cells, and layer 2
 * holds only the electrons. The grid is built once, on the first call to getLayersOfLevel.
 */
package ru.tallefen.boxpairsglob.levels.levelpack38;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A lithium atom after Bohr: the nucleus amid two flat orbits, two electrons inside, one outside.
 */
public class LevelChemistryLithium38_2 extends Level {

    /**
     * Null until getLayersOfLevel first runs; every later call returns this same array.
     */
    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 111000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP38ChemistryLithium;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[3][13][13];
            for (int l = 0; l < 3; l++)
                for (int r = 0; r < 13; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        double d = Math.hypot(r - 6, c - 6);
        // Radius 1.5 takes the centre and its eight neighbours (the diagonals are 1.41 away), on
        // layers 0 and 1 only.
        boolean nucleus = d <= 1.5 && l < 2;
        // Cells (6, 3) and (6, 9) are 3 from the centre and (0, 6) is 6, so each electron stands
        // over a ring.
        boolean electron = r == 6 && (c == 3 || c == 9) || r == 0 && c == 6;
        if (l == 0) {
            // A ring keeps cells within half a cell of its radius, e.g. (8, 8) at 2.83 belongs to
            // the inner ring.
            return nucleus || Math.abs(d - 3) < 0.5 || Math.abs(d - 6) < 0.5;
        }
        return nucleus || electron;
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
        return "levelpack38_2";
    }
}
