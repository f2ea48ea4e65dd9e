/*
 * Builds a round tower on an 8 by 8 grid of nine layers the first time getLayersOfLevel is called,
 * and keeps the array for later calls. isCube turns each cell into d and picks cells by ranges of
 * d per layer: the foot on layer 0, the shaft on layers 1 to 6, the gallery on 7 and the merlons
 * on 8.
 */
package ru.tallefen.boxpairsglob.levels.levelpack10;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A big round tower: a wide foot, a hollow shaft with windows, an overhanging gallery and
 * battlements on top.
 */
public class LevelBigTower10_4 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 27000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP10BigTower;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[9][8][8];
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
     * d is four times the squared distance of the cell centre from the tower axis.
     */
    private static boolean isCube(int layer, int row, int col) {
        int dr = Math.abs(2 * row - 7);
        int dc = Math.abs(2 * col - 7);
        int d = dr * dr + dc * dc;
        if (layer == 0) {
            // The foot leaves out the three cells at each corner, whose d is 74 or 98.
            return d <= 58;
        }
        if (layer == 7) {
            // Reaches to d 74, past the shaft's limit of 50, so the gallery overhangs it.
            return d > 10 && d <= 74; // the gallery
        }
        if (layer == 8) {
            // Only the d 74 cells pass, two at each corner; d 58 cells fail because dr + dc is 10.
            return d > 50 && d <= 74 && (dr + dc) % 4 == 0; // the battlements
        }
        // Windows are the two middle cells of each outer side; row 0, column 3 gives dr 7, dc 1, d
        // 50.
        boolean window = (layer == 3 || layer == 5) && d == 50 && (dr == 1 || dc == 1);
        // d > 10 leaves the 12 middle cells hollow.
        return d > 10 && d <= 50 && !window;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp10;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40;
    }

    @Override
    public String getPictureName() {
        return "levelpack10_4";
    }
}
