package ru.tallefen.boxpairsglob.levels.levelpack30;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A nesting box: a birdhouse with an entrance hole and a gabled roof, up on a pole.
 */
public class LevelNestingBox30_4 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 95000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP30NestingBox;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * A cross-shaped foot and a pole carry the 5 by 5 box; its floor is layer 3, its walls
     * layers 4 and 5 with the entrance in the front wall, and the roof overhangs in layers 6
     * and 7.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 7, 7);
        box(a, 0, 0, 3, 3, 1, 5);                 // foot
        box(a, 0, 0, 1, 5, 3, 3);
        box(a, 1, 2, 3, 3, 3, 3);                 // pole
        box(a, 3, 3, 1, 5, 1, 5);                 // floor
        box(a, 4, 5, 1, 5, 1, 5);                 // walls
        // This must follow the fill above. Clearing the inner 3 by 3 leaves a wall ring one cell
        // thick.
        clear(a, 4, 5, 2, 4, 2, 4);
        // Row 5 is the front wall, and the hole is two layers tall.
        clear(a, 4, 5, 5, 5, 3, 3);               // entrance hole
        // 7 by 7 over the 5 by 5 box gives one cell of overhang on every side.
        box(a, 6, 6, 0, 6, 0, 6);                 // roof
        // Spans all rows but only columns 2 to 4, so the ridge runs front to back.
        box(a, 7, 7, 0, 6, 2, 4);                 // ridge
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp30;
    }

    @Override
    public float getInitialCameraRadius() {
        return 34;
    }

    @Override
    public String getPictureName() {
        return "levelpack30_4";
    }
}
