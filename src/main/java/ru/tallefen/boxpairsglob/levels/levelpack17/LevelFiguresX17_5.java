package ru.tallefen.boxpairsglob.levels.levelpack17;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A box whose four open sides are big X figures, each stroke two cubes wide.
 */
public class LevelFiguresX17_5 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // onX(k, i) is the X on layer k, position i of a 9-wide side; the four sides are rows
            // 0 and 8 and columns 0 and 8. 4 x 30 cubes less 8 shared corners: 112.
            layersOfLevel = new Byte[8][9][9];
            for (int layer = 0; layer < 8; layer++) {
                for (int row = 0; row < 9; row++) {
                    for (int col = 0; col < 9; col++) {
                        // Positions 0 and 8 are on the X only at layers 0 and 7, so the corners
                        // shared by two sides appear only on those layers.
                        boolean side = (row == 0 || row == 8) && onX(layer, col)
                                || (col == 0 || col == 8) && onX(layer, row);
                        layersOfLevel[layer][row][col] = (byte) (side ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    /**
     * These are the two strokes on layer k: k and k+1, and their mirrors 7-k and 8-k. At k = 3 and
     * 4 the strokes overlap, giving 3 cells instead of 4: 30 per side.
     */
    private static boolean onX(int k, int i) {
        return i == k || i == k + 1 || i == 7 - k || i == 8 - k;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 25000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP17FiguresX;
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
        return "levelpack17_5";
    }
}
