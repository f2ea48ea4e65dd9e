package ru.tallefen.boxpairsglob.levels.levelpack7;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A flying saucer: a wide disc with a dome on top, standing on a hub and four landing legs.
 */
public class LevelSpacePlate7_5 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 20000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP7SpacePlate;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            layersOfLevel = new Byte[6][12][12];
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
     * d is four times the squared distance of the cell centre from the middle of the 12 by 12 grid.
     */
    private static boolean isCube(int layer, int row, int col) {
        int dr = Math.abs(2 * row - 11);
        int dc = Math.abs(2 * col - 11);
        // With dr and dc odd, d takes values like 2, 10, 18, 50 and 122; each cut-off sits on such
        // a value, so its cells are included.
        int d = dr * dr + dc * dc;
        switch (layer) {
            case 0:
                // d <= 10 is the middle 4 by 4 without its corners, 12 cubes; dr == dc == 5 puts a
                // leg at rows and columns 3 and 8.
                return d <= 10 || (dr == 5 && dc == 5); // hub and landing legs
            case 1:
                return d <= 64;
            case 2:
                // 122 is the value at (11, 1), so the rim reaches the grid edge only in the middle
                // two cells of each side.
                return d <= 122; // the rim
            case 3:
                return d <= 50;
            case 4:
                // (3, 3) gives 18, so the dome is the full middle 4 by 4.
                return d <= 18; // the dome
            default:
                return d == 2;
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp7;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40;
    }

    @Override
    public String getPictureName() {
        return "levelpack7_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.4f;
    }
}
