/*
 * Turns the height map TILE into a 3-layer, 13-row, 14-column grid: a value of 1 gives the flat
 * tile, 2 raises the number by one layer and 3 raises the symbol by two. The grid is built once,
 * on the first call to getLayersOfLevel, and kept in layers; the other methods return fixed
 * values.
 */
package ru.tallefen.boxpairsglob.levels.levelpack38;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The periodic table tile of mendelevium: atomic number 101 and the symbol Md raised on a square tile.
 */
public class LevelChemistryMendelevium38_5 extends Level {

    /**
     * Null until the first call to getLayersOfLevel; every later call returns this same array.
     */
    private Byte[][][] layers;

    /** Height over each cell: 1 the tile, 2 the number, 3 the symbol. */
    private static final int[][] TILE = {
            {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 2, 1, 1, 2, 2, 2, 1, 1, 2, 1, 1, 1},
            {1, 2, 2, 1, 1, 2, 1, 2, 1, 2, 2, 1, 1, 1},
            {1, 1, 2, 1, 1, 2, 1, 2, 1, 1, 2, 1, 1, 1},
            {1, 1, 2, 1, 1, 2, 1, 2, 1, 1, 2, 1, 1, 1},
            {1, 2, 2, 2, 1, 2, 2, 2, 1, 2, 2, 2, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
            {1, 3, 1, 1, 1, 3, 1, 1, 1, 1, 1, 3, 1, 1},
            {1, 3, 3, 1, 3, 3, 1, 1, 1, 1, 1, 3, 1, 1},
            {1, 3, 1, 3, 1, 3, 1, 1, 1, 3, 3, 3, 1, 1},
            {1, 3, 1, 1, 1, 3, 1, 1, 3, 1, 1, 3, 1, 1},
            {1, 3, 1, 1, 1, 3, 1, 1, 1, 3, 3, 3, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
    };

    @Override
    public Integer getCostLevelForCoins() {
        return 114000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP38ChemistryMendelevium;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // 13 rows and 14 columns match the shape of TILE, and 3 layers match its largest
            // value, so no entry is cut short.
            layers = new Byte[3][13][14];
            // l < TILE[r][c] fills layers from the bottom: 1 sets layer 0 only, 2 sets layers 0
            // and 1, 3 sets all three. Every entry is at least 1, so layer 0 is completely filled,
            // and TILE is read directly by row and column with no flip.
            for (int l = 0; l < 3; l++)
                for (int r = 0; r < 13; r++)
                    for (int c = 0; c < 14; c++)
                        layers[l][r][c] = (byte) (l < TILE[r][c] ? 1 : 0);
        }
        return layers;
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
        return "levelpack38_5";
    }
}
