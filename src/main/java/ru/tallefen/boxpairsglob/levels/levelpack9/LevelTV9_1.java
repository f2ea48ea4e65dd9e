package ru.tallefen.boxpairsglob.levels.levelpack9;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A flat-screen TV on a stand: a 12 by 6 screen two cubes thick whose picture is sunk into the
 * frame, on a neck and a foot.
 */
public class LevelTV9_1 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 14000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP9TV;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Eight layers of 4 rows by 12 columns. Rows 0 and 3 hold cubes only in the foot.
            layersOfLevel = new Byte[8][4][12];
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
     * Row 0 is the front. Layer 0 is the foot, layer 1 the neck and layers 2 to 7 the screen.
     */
    private static boolean isCube(int layer, int row, int col) {
        if (layer == 0) {
            // A 6 by 4 foot, columns 3 to 8, across every row.
            return col >= 3 && col <= 8;
        }
        if (layer == 1) {
            // A 2 by 2 neck in the same two rows as the screen.
            return row >= 1 && row <= 2 && col >= 5 && col <= 6;
        }
        // The frame is the screen's bottom and top layers and its outer columns, so the picture is
        // columns 1 to 10 on layers 3 to 6.
        boolean frame = layer == 2 || layer == 7 || col == 0 || col == 11;
        // the frame is two cubes thick, the picture inside it only the back one
        return frame ? row >= 1 && row <= 2 : row == 2;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp9;
    }

    @Override
    public float getInitialCameraRadius() {
        return 33;
    }

    @Override
    public String getPictureName() {
        return "levelpack9_1";
    }
}
