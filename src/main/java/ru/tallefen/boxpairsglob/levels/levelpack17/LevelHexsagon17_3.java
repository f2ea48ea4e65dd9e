package ru.tallefen.boxpairsglob.levels.levelpack17;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A hexagon: a full hexagonal floor with a two-layer rim and a small stepped hexagon in the
 * middle.
 */
public class LevelHexsagon17_3 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // hex(r) is the hexagon of radius r around row 4, column 6 (its flat top and bottom
            // edges are 5 cubes). Floor 77, rim 2 x 24, inner steps 17 + 5 + 1: 148 cubes.
            layersOfLevel = new Byte[4][9][13];
            for (int layer = 0; layer < 4; layer++) {
                for (int row = 0; row < 9; row++) {
                    for (int col = 0; col < 13; col++) {
                        // This is the outermost ring: 77 - 53 = 24 cells.
                        boolean rim = hex(row, col, 4) && !hex(row, col, 3);
                        boolean on;
                        // The rim stops at layer 2. Layer 3 holds only the centre cube.
                        if (layer == 0) on = hex(row, col, 4);
                        else if (layer == 1) on = rim || hex(row, col, 1);
                        else if (layer == 2) on = rim || hex(row, col, 0);
                        else on = row == 4 && col == 6;
                        layersOfLevel[layer][row][col] = (byte) (on ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    /**
     * At row offset dr, columns within 2 + r - dr of column 6 are in, so each row further out
     * loses one cell per side. hex(4) rows are 13, 11, 9, 7 and 5 wide, 77 cells; hex(3) has 53,
     * hex(1) 17 and hex(0) 5.
     */
    private static boolean hex(int row, int col, int r) {
        int dr = Math.abs(row - 4);
        return dr <= r && Math.abs(col - 6) <= 2 + r - dr;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP17Hexsagon;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp17;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack17_3";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
