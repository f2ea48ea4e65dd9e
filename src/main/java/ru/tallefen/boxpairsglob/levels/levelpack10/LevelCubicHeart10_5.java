package ru.tallefen.boxpairsglob.levels.levelpack10;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A cubic heart standing on its tip: the outline is two cubes thick and the inside bulges out to
 * four cubes.
 */
public class LevelCubicHeart10_5 extends Level {

    /** The heart as seen from the front, top layer first. */
    private static final Byte[][] FRONT =
            new Byte[][]{
                new Byte[]{0,0,1,1,1,0,0,1,1,1,0,0},
                new Byte[]{0,1,1,1,1,0,0,1,1,1,1,0},
                new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1},
                new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1},
                new Byte[]{1,1,1,1,1,1,1,1,1,1,1,1},
                new Byte[]{0,1,1,1,1,1,1,1,1,1,1,0},
                new Byte[]{0,0,1,1,1,1,1,1,1,1,0,0},
                new Byte[]{0,0,0,1,1,1,1,1,1,0,0,0},
                new Byte[]{0,0,0,0,1,1,1,1,0,0,0,0},
                new Byte[]{0,0,0,0,0,1,1,0,0,0,0,0},
            };

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 32000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP10CubicHeart;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // Built on the first call and kept in the field, so every later call returns this same
        // array and any write into it changes the level for all later callers.
        if (layersOfLevel == null) {
            int height = FRONT.length;
            int width = FRONT[0].length;
            // Indexed [layer][row][col]: 10 layers from the 10 lines of FRONT, 4 rows deep and 12
            // columns wide.
            layersOfLevel = new Byte[height][4][width];
            for (int layer = 0; layer < height; layer++) {
                for (int col = 0; col < width; col++) {
                    // Layer 0 is the bottom, so it reads the last line of FRONT (the tip, columns
                    // 5 and 6). The bounds tests below come first so a cell on the edge of the
                    // drawing never reads outside FRONT; such cells always count as outline.
                    int line = height - 1 - layer;
                    // a cell whose four neighbours are all in the heart is inside, the rest is the outline
                    boolean inside = line > 0 && line < height - 1 && col > 0 && col < width - 1
                            && FRONT[line - 1][col] == 1 && FRONT[line + 1][col] == 1
                            && FRONT[line][col - 1] == 1 && FRONT[line][col + 1] == 1;
                    for (int row = 0; row < 4; row++) {
                        boolean cube = FRONT[line][col] == 1 && (inside || row == 1 || row == 2);
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp10;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack10_5";
    }
}
