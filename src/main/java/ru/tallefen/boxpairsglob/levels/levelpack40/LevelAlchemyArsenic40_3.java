package ru.tallefen.boxpairsglob.levels.levelpack40;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Arsenic, drawn as a star of two crossed triangles that rises in steps toward its hexagonal middle.
 */
public class LevelAlchemyArsenic40_3 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 122000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP40AlchemyArsenic;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[4][13][13];
            for (int l = 0; l < 4; l++)
                for (int r = 0; r < 13; r++)
                    for (int c = 0; c < 13; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    /** Triangle with its apex on row apex and its base on row base, widening by 2 columns every 3 rows. */
    private boolean inTriangle(int r, int c, int apex, int base) {
        // Signed so the triangle can point either way: depth counts rows from the apex toward the
        // base and is negative beyond the apex. apex must differ from base, or signum gives 0 and
        // column 6 fills every row.
        int depth = (r - apex) * Integer.signum(base - apex);
        // Depth 3, for example, allows |c - 6| <= 2, five cells.
        return depth >= 0 && depth <= Math.abs(base - apex) && 3 * Math.abs(c - 6) <= 2 * depth;
    }

    private boolean isCube(int l, int r, int c) {
        boolean up = inTriangle(r, c, l, 9 - l / 2);
        boolean down = inTriangle(r, c, 12 - l, 3 + l / 2);
        // Layer 0 is the union, the whole star. Higher layers keep only the overlap, and both
        // apexes move one row inward per layer, so each layer is a smaller middle.
        return l == 0 ? up || down : up && down;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp40;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38f;
    }

    @Override
    public String getPictureName() {
        return "levelpack40_3";
    }
}
