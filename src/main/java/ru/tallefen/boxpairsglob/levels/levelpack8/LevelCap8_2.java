package ru.tallefen.boxpairsglob.levels.levelpack8;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A peaked cap: a round crown narrowing in four steps to a button, with a flat peak sticking out
 * at the front.
 */
public class LevelCap8_2 extends Level {

    /**
     * Built on the first call to getLayersOfLevel and then returned as is; indexed
     * [layer][row][col], with layer 0 at the bottom.
     */
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 14000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP8Cap;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[5][10][10];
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
     * The crown is centred on row 3.5 and column 4.5; d is four times the squared distance from that
     * centre. The peak lies on layer 0 in rows 6 to 9.
     */
    private static boolean isCube(int layer, int row, int col) {
        // dr runs over the odd numbers 1 to 11 and dc over 1 to 9. Both are 1 only at the four
        // middle cells, rows 3-4 and columns 4-5, where d is 2.
        int dr = Math.abs(2 * row - 7);
        int dc = Math.abs(2 * col - 9);
        int d = dr * dr + dc * dc;
        switch (layer) {
            case 0:
                // Rows 6 and 7 take the full width. Row 8 allows dc up to 7 (columns 1-8) and row
                // 9 up to 5 (columns 2-7), so the peak narrows towards its edge.
                boolean peak = row >= 6 && dc <= (row <= 7 ? 9 : 23 - 2 * row);
                return d <= 66 || peak;
            case 1:
                return d <= 58;
            case 2:
                return d <= 40;
            case 3:
                return d <= 18;
            default:
                // Only layer 4 reaches here, so the button is the four middle cells.
                return d == 2; // the button
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp8;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32;
    }

    @Override
    public String getPictureName() {
        return "levelpack8_2";
    }
}
