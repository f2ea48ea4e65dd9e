package ru.tallefen.boxpairsglob.levels.levelpack14;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * A flat plus-shaped cross, arms two cubes wide, three layers high with shorter arms on top.
 */
public class LevelSimpleCross14_1 extends Level {

    private Byte[][][] layersOfLevel;

    @Override
    public Byte[][][] getLayersOfLevel() {
        if (layersOfLevel == null) {
            // Arms run through rows and columns 4 and 5 of a 10 by 10 grid; the top layer
            // keeps only the part of each arm inside the central 6 by 6 square. 92 cubes.
            layersOfLevel = new Byte[3][10][10];
            for (int layer = 0; layer < 3; layer++) {
                for (int row = 0; row < 10; row++) {
                    for (int col = 0; col < 10; col++) {
                        // Each layer of arms has 20 + 20 cells less the 4 shared centre cells: 36.
                        boolean arm = row == 4 || row == 5 || col == 4 || col == 5;
                        boolean inner = row >= 2 && row <= 7 && col >= 2 && col <= 7;
                        // Layers 0 and 1 take the full arms, 72 cubes. Layer 2 keeps the 20 arm
                        // cells inside the square, cutting two cells off each arm end.
                        boolean cube = arm && (layer < 2 || inner);
                        layersOfLevel[layer][row][col] = (byte) (cube ? 1 : 0);
                    }
                }
            }
        }
        return layersOfLevel;
    }

    @Override
    public Integer getCostLevelForCoins() {
        return 5000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP14SimpleCross;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp14;
    }

    @Override
    public float getInitialCameraRadius() {
        return 32f;
    }

    @Override
    public String getPictureName() {
        return "levelpack14_1";
    }
}
