package ru.tallefen.boxpairsglob.levels.levelpack26;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * The diamonds suit as a cut gem: a tall rhombus that narrows layer by layer to a ridge.
 */
public class LevelBubies26_4 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 48000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP26Bubies;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * Layer k holds the cells with 2|row - 5.5| + 3|col - 3.5| <= 13 - 2k, a rhombus twice as
     * tall as it is wide that shrinks by one step per layer.
     */
    private Byte[][][] build() {
        // Six layers of 12 rows by 8 columns. The centres 5.5 and 3.5 fall between cells, so the
        // rhombus is symmetric on both axes.
        Byte[][][] a = empty(6, 12, 8);
        // Layer 0 (bound 13) keeps columns 3 and 4 in row 0 (2·5.5 + 3·0.5 = 12.5). Layer 5 (bound
        // 3) keeps only rows 5 to 6, columns 3 to 4 (1 + 1.5 = 2.5). A seventh layer would have
        // bound 1 and stay empty.
        for (int k = 0; k < 6; k++)
            for (int r = 0; r < 12; r++)
                for (int c = 0; c < 8; c++)
                    if (2 * Math.abs(r - 5.5) + 3 * Math.abs(c - 3.5) <= 13 - 2 * k)
                        a[k][r][c] = 1;
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp26;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack26_4";
    }
}
