package ru.tallefen.boxpairsglob.levels.levelpack38;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

/**
 * An aluminium crystal cell: the edges of a cube with a cross on every face and a knob at each face centre.
 */
public class LevelChemistryAluminum38_4 extends Level {

    private Byte[][][] layers;

    @Override
    public Integer getCostLevelForCoins() {
        return 113000;
    }

    @Override
    public LevelName getLevelName() {
        return LevelName.LP38ChemistryAluminum;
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

    /** Coordinates are taken from the centre of the cube, whose faces lie at -3 and 3. */
    private boolean isCube(int l, int r, int c) {
        // Layer 0 is the bottom face at z = -3, so no layer lies below it. Layer 7, at z = 4,
        // holds only the top knob.
        int z = l - 3;
        int y = r - 4;
        int x = c - 4;
        int big = Math.max(Math.abs(z), Math.max(Math.abs(y), Math.abs(x)));
        // middle counts the coordinates that are zero. A value of 2 marks a face-centre axis, for
        // example z = y = 0, x = 4 for the knob beside the x = 3 face.
        int middle = (z == 0 ? 1 : 0) + (y == 0 ? 1 : 0) + (x == 0 ? 1 : 0);
        if (big == 4 || z == -2 && middle == 2) {
            // knobs just outside the face centres; the one under the bottom face points inward
            return middle == 2;
        }
        // boundary counts the coordinates at ±3. Two or three of them mark the cube's edges and
        // corners, and one with a zero elsewhere marks the cross on that face.
        int boundary = (Math.abs(z) == 3 ? 1 : 0) + (Math.abs(y) == 3 ? 1 : 0) + (Math.abs(x) == 3 ? 1 : 0);
        return boundary >= 2 || boundary == 1 && middle >= 1;
    }

    @Override
    public LevelPackName getLevelPackName() {
        return LevelPackName.lp38;
    }

    @Override
    public float getInitialCameraRadius() {
        return 40f;
    }

    @Override
    public String getPictureName() {
        return "levelpack38_4";
    }
}
