package ru.tallefen.boxpairsglob.levels.levelpack29;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A pack of sticks stacked crosswise, log-cabin fashion, four sticks to a layer.
 */
public class LevelStickPack29_1 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 55000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP29StickPack;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * Even layers hold four sticks along the columns, odd layers four along the rows, each
     * stick 7 cubes long with a gap of one between neighbours.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(7, 7, 7);
        for (int k = 0; k < 7; k++) {
            // s takes 0, 2, 4 and 6, so the outer sticks lie on the edges of the 7-wide grid. Each
            // stick touches the layer below only at cells where row and column are both even.
            for (int s = 0; s < 7; s += 2) {
                // Layers 0, 2, 4 and 6 run one way and layers 1, 3 and 5 the other, so the top and
                // bottom layers match.
                if (k % 2 == 0)
                    box(a, k, k, s, s, 0, 6);
                else
                    box(a, k, k, 0, 6, s, s);
            }
        }
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp29;
    }

    @Override
    public float getInitialCameraRadius() {
        return 36;
    }

    @Override
    public String getPictureName() {
        return "levelpack29_1";
    }
}
