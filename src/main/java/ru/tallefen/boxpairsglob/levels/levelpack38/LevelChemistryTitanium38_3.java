package ru.tallefen.boxpairsglob.levels.levelpack38;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A titanium crystal cell: two hexagonal plates on six corner posts, with three atoms inside.
 */
public class LevelChemistryTitanium38_3 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 112000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP38ChemistryTitanium;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[7][9][13];
            for (int l = 0; l < 7; l++)
                for (int r = 0; r < 9; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** Hexagon seen from above: 7 cells wide at the front and back rows, 13 in the middle row. */
    private boolean inHexagon(int y, int x) {
        // Row widths from y = 0 outward are 13, 11, 9, 7 and 7 cells. For example, |y| = 2 allows
        // 4|x| <= 18, so |x| <= 4.
        return Math.abs(y) <= 4 && 4 * Math.abs(x) <= 24 - 3 * Math.abs(y);
    }

    private boolean isCube(int l, int r, int c) {
        int y = r - 4;
        int x = c - 6;
        if (l == 0 || l == 6) {
            return inHexagon(y, x);                              // bottom and top plates
        }
        // These six cells are the hexagon's corners: |x| = 3 on the front and back rows, |x| = 6
        // on the middle row. They run through layers 1 to 5.
        if (Math.abs(y) == 4 && Math.abs(x) == 3 || y == 0 && Math.abs(x) == 6) {
            return true;                                         // posts at the six corners
        }
        // three inner atoms, two layers high, each on a short stem
        boolean stem = y == -2 && Math.abs(x) == 3 || y == 2 && x == 0;
        boolean atom = stem || y == -2 && Math.abs(x) == 2 || y == 2 && Math.abs(x) == 1;
        // Stems fill layers 1 and 2 and atoms fill layers 3 and 4, which leaves layer 5 empty
        // below the top plate. Each atom includes its stem cell.
        return stem && l < 3 || atom && (l == 3 || l == 4);
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp38;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack38_3";
    }
}
