package ru.tallefen.boxpairsglob.levels.levelpack22;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A winners' podium: second, first and third place blocks, with the cup standing on the first
 * place.
 */
public class LevelCompetition22_4 extends Level {

    private Byte[][][] layersOfLevel;

    /** Second place on the left, first in the middle, third on the right. */
    private static final int[] HEIGHTS = {3, 4, 2};

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // The blocks are 4 by 4 and HEIGHTS high in columns 0-3, 4-7 and 8-11 (144 cubes);
            // the cup is a 2 by 2 stem and a 12-cube rim on top of the middle block: 160 cubes.
            layersOfLevel = new Byte[6][4][12];
            for (int layer = 0; layer < 6; layer++) {
                for (int row = 0; row < 4; row++) {
                    for (int col = 0; col < 12; col++) {
                        // col / 4 picks the block, so HEIGHTS needs one entry per 4 columns, 3 for
                        // 12. For example, column 5 is in the middle block, with cubes on layers
                        // 0-3.
                        boolean podium = layer < HEIGHTS[col / 4];
                        // The stem starts on layer 4, directly above the middle block's top layer
                        // 3. Changing HEIGHTS[1] would leave it floating or inside the block.
                        boolean stem = layer == 4 && row >= 1 && row <= 2 && col >= 5 && col <= 6;
                        // The rim is the border of the middle block's 4 by 4 outline, one layer
                        // above the stem.
                        boolean rim = layer == 5 && col >= 4 && col <= 7
                                && (row == 0 || row == 3 || col == 4 || col == 7);
                        boolean cube = podium || stem || rim;
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 65000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP22Competition;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp22;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36f;
    }

    @Override
    public String getPictureName() {
        return "levelpack22_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
