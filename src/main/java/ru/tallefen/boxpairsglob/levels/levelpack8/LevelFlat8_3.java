package ru.tallefen.boxpairsglob.levels.levelpack8;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A flat seen from above: four rooms and a hall with doorways, walls three cubes high and
 * furniture (beds, a bath, a table, cupboards) one or two cubes high.
 */
public class LevelFlat8_3 extends Level {

    /**
     * Floor plan; each number is the height of the stack standing on that cell. Top left is the
     * bedroom, top right the kitchen, bottom left the bathroom, bottom right the living room, and
     * the entrance is the gap in the bottom wall.
     */
    private static final byte[][] PLAN =
            new byte[][]{
                new byte[]{3,3,3,3,3,3,3,3,3,3,3,3},
                new byte[]{3,1,1,0,0,3,0,0,0,0,2,3},
                new byte[]{3,1,1,0,0,3,0,0,0,0,2,3},
                new byte[]{3,0,0,0,0,3,0,0,0,0,0,3},
                new byte[]{3,0,0,0,0,0,0,0,0,0,0,3},
                new byte[]{3,3,0,3,3,3,3,3,3,0,3,3},
                new byte[]{3,0,0,0,0,0,0,0,0,0,0,3},
                new byte[]{3,3,3,0,3,3,3,3,0,3,3,3},
                new byte[]{3,1,0,0,3,0,0,1,0,0,0,3},
                new byte[]{3,1,0,0,3,0,0,1,0,0,2,3},
                new byte[]{3,0,0,0,3,0,0,0,0,0,2,3},
                new byte[]{3,3,3,3,3,3,3,0,0,3,3,3},
            };

    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 17000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP8Flat;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // PLAN is 12 by 12, and its highest value, 3, is the walls, matching the 3 passed
            // here. The doorways are the 0 cells in the inner walls: columns 2 and 9 of row 5, and
            // columns 3 and 8 of row 7. The entrance is columns 7 and 8 of row 11.
            layersOfLevel = columns(PLAN, 3);
        }
        return layersOfLevel;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp8;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack8_3";
    }
}
