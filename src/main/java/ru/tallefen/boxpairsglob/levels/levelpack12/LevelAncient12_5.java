package ru.tallefen.boxpairsglob.levels.levelpack12;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * An ancient temple: a stone platform, twelve columns three cubes high, the beam across them and a
 * pitched roof.
 */
public class LevelAncient12_5 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 38000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP12Ancient;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Seven layers, 7 rows, 11 columns. Only the platform uses the outer ring of cells, so
            // it juts out one cube past the temple on every side.
            layersOfLevel = new Byte[7][7][11];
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
     * Layer 0 is the platform, layers 1 to 3 the columns, layer 4 the beam, layers 5 and 6 the roof.
     */
    private static boolean isCube(int layer, int row, int col) {
        boolean inner = row >= 1 && row <= 5 && col >= 1 && col <= 9;
        switch (layer) {
            case 0:
                return true;
            case 1:
            case 2:
            case 3:
                // every second cell along the long sides and the middle of the short sides
                boolean longSide = (row == 1 || row == 5) && col % 2 == 1;
                boolean shortSide = (col == 1 || col == 9) && row == 3;
                return inner && (longSide || shortSide);
            case 4:
                return inner;
            case 5:
                // The lower roof layer covers the middle three rows of the beam. The default case
                // is layer 6, a single row one cube shorter at each end than the beam.
                return inner && row >= 2 && row <= 4;
            default:
                return row == 3 && col >= 2 && col <= 8; // the ridge
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp12;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack12_5";
    }
}
