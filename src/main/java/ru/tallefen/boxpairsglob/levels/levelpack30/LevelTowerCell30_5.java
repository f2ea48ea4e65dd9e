package ru.tallefen.boxpairsglob.levels.levelpack30;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A tower of cells: a square tower whose walls are a grid of window openings.
 */
public class LevelTowerCell30_5 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 120000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP30TowerCell;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The walls are the outer ring of a 7 by 7 square, eight layers high. In every odd layer
     * the odd places along each side are left open, so the walls read as a grid of cells and
     * the top layer ends in battlements.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 7, 7);
        // There are four full rings of 24 cells and four of 12, 144 cubes in all.
        for (int k = 0; k < 8; k++) {
            for (int r = 0; r < 7; r++) {
                for (int c = 0; c < 7; c++) {
                    boolean wall = r == 0 || r == 6 || c == 0 || c == 6;
                    // On the ring, r + c is even at all four corners, so corners never open and
                    // carry every layer. An odd layer keeps 12 of the 24 ring cells. Layer 7 is
                    // odd, which gives the battlements.
                    boolean window = k % 2 == 1 && (r + c) % 2 == 1;
                    if (wall && !window)
                        a[k][r][c] = 1;
                }
            }
        }
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp30;
    }

    @Override
    public float getInitialCameraRadius() {
        return 38;
    }

    @Override
    public String getPictureName() {
        return "levelpack30_5";
    }
}
