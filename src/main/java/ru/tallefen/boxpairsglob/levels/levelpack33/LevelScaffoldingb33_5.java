package ru.tallefen.boxpairsglob.levels.levelpack33;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * Scaffolding: a grid of posts tied by beams, with a plank deck and hatch half way up.
 */
public class LevelScaffoldingb33_5 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 89000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP33Scaffolding;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layers == null) {
            layers = new Byte[8][9][9];
            for (int l = 0; l < 8; l++)
                for (int r = 0; r < 9; r++)
                    for (int c = 0; c < 9; c++)
                        layers[l][r][c] = (byte) (isCube(l, r, c) ? 1 : 0);
        }
        return layers;
    }

    private boolean isCube(int l, int r, int c) {
        // Grid lines fall at 0, 4 and 8; the 3 × 3 crossings are posts running all 8 layers.
        boolean rowLine = r % 4 == 0;
        boolean colLine = c % 4 == 0;
        if (rowLine && colLine) {
            // posts
            return true;
        }
        // This reads rowLine || colLine || (r < 4 && not hatch). The deck covers rows 0 to 3, 36
        // cells less the 2 hatch cells. Posts are tested first, so the hatch never cuts one.
        if (l == 3) {
            // beams, and a deck over the front half with a two-cell hatch in it
            return rowLine || colLine || r < 4 && !(r == 2 && c >= 2 && c <= 3);
        }
        // top frame
        return l == 7 && (r == 0 || r == 8 || c == 0 || c == 8);
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp33;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack33_5";
    }
}
