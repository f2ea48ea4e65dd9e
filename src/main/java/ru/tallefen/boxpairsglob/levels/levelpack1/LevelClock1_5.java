package ru.tallefen.boxpairsglob.levels.levelpack1;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A round clock lying on its back: the dial, a raised rim, marks at twelve, three, six and nine,
 * and the two hands showing three o'clock.
 */
public class LevelClock1_5 extends Level {

    private static final int SIZE = 14;

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 12000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP1Five;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            // Built once and cached; later calls return the same array.
            layers = new Byte[3][SIZE][SIZE];
            for (int layer = 0; layer < 3; layer++) {
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) {
                        layers[layer][row][col] = (byte) (isCube(layer, row, col) ? 1 : 0);
                    }
                }
            }
        }
        return layers;
    }

    private boolean isCube(int layer, int row, int col) {
        // doubled offsets from the centre of the dial, which lies between cells 6 and 7
        int dr = 2 * row - (SIZE - 1);
        int dc = 2 * col - (SIZE - 1);
        int dist2 = dr * dr + dc * dc;          // four times the squared distance
        // Both sides are doubled, so the dial radius is 7 cells and the rim begins past 5.5 cells.
        boolean dial = dist2 <= 14 * 14;
        boolean rim = dial && dist2 > 11 * 11;
        // The middle two rows or columns. Where they cross the rim they give the four marks.
        boolean onAxis = Math.abs(dr) <= 1 || Math.abs(dc) <= 1;
        boolean hub = Math.abs(dr) <= 1 && Math.abs(dc) <= 1;
        // dr < 0 points towards row 0. dr from -1 to -9 covers rows 6 up to 2, just inside the rim
        // at row 1.
        boolean minuteHand = Math.abs(dc) <= 1 && dr < 0 && dr >= -9;   // long, towards twelve
        // dc 1, 3 and 5 are columns 7 to 9 in rows 6 and 7.
        boolean hourHand = Math.abs(dr) <= 1 && dc > 0 && dc <= 5;      // short, towards three
        switch (layer) {
            case 0:
                return dial;
            case 1:
                // The hands overlap the hub; shared cells are set once.
                return rim || hub || minuteHand || hourHand;
            default:
                // the pin of the hands and raised marks on the rim at twelve, three, six and nine
                return hub || (rim && onAxis);
        }
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp1;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack1_5";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
