package ru.tallefen.boxpairsglob.levels.levelpack31;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A tropical gazebo: a round floor, four posts and a broad thatched roof with a fringed edge.
 */
public class LevelTropicalGazebo31_4 extends Level {
    private Byte[][][] layersOfLevel;

    @Override
    public Integer getCostLevelForCoins() {
        return 130000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP31TropicalGazebo;
    }

    @Override
    public Byte[][][] getLayersOfLevel() {
        // built once, so every call returns the same layout
        if (layersOfLevel == null)
            layersOfLevel = build();
        return layersOfLevel;
    }

    /**
     * The floor is a disc in layer 0 with a low table in the middle, and the posts stand on
     * it up to layer 3. The thatch is a wide ring in layer 4, fringed by leaving every other
     * cell of its outer edge open, then a narrower ring, a disc and a tip above it.
     */
    private Byte[][][] build() {
        Byte[][][] a = empty(8, 11, 11);
        for (int r = 0; r < 11; r++) {
            for (int c = 0; c < 11; c++) {
                double d = Math.hypot(r - 5, c - 5);
                if (d <= 4.3)
                    a[0][r][c] = 1;                       // floor
                // Around the centre (5, 5), r + c has the same parity as the offsets, so fringe
                // cells beyond 4.5 alternate. (5, 1) at 5.10 stays and (5, 0) at 5 stays open.
                // Every cell up to 4.5 is kept.
                if (d > 2.9 && d <= 5.4 && (d <= 4.5 || (r + c) % 2 == 0))
                    a[4][r][c] = 1;                       // thatch with its fringe
                // The outer edge, 3.9, lies past the thatch's inner edge of 2.9, and the disc
                // below reaches 2.5, past 1.9. So seen from above the roof has no gap.
                if (d > 1.9 && d <= 3.9)
                    a[5][r][c] = 1;
                if (d <= 2.5)
                    a[6][r][c] = 1;
                if (d <= 1)
                    a[7][r][c] = 1;                       // tip
            }
        }
        // The posts sit at offsets (3, 3), about 4.24 out. That is inside the 4.3 floor and under
        // the thatch ring, which is solid from 2.9 to 4.5.
        for (int r = 2; r <= 8; r += 6)
            for (int c = 2; c <= 8; c += 6)
                box(a, 1, 3, r, r, c, c);                 // posts
        a[1][5][5] = 1;                                   // low table in the middle
        return a;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp31;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40;
    }

    @Override
    public String getPictureName() {
        return "levelpack31_4";
    }

    @Override
    public float getPlatformScaleFactor() {
        return 1.2f;
    }
}
