/*
 * Builds a 6x13x13 grid with cubes in random cells and keeps it, so later calls to
 * getLayersOfLevel return the same array; the other overrides return fixed values.
 */
package ru.tallefen.boxpairsglob.levels.levelpack5;

import java.util.Random;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelCloud5_5 extends Level {
Random rnd = new Random();
	
	private Byte[][][] layersOfLevel = null;

	@Override
	public Integer getCostLevelForCoins() {
		return 7999;
	}

	@Override
	public LevelName getLevelName() {
		return LevelName.LP5Cloud;
	}

	@Override
	public Byte[][][] getLayersOfLevel() {
		if (layersOfLevel == null) {
			layersOfLevel = new Byte[6][13][13];
			for (int layer = 0; layer < layersOfLevel.length; layer++) {
				for (int row = 0; row < layersOfLevel[0].length; row++) {
					for (int col = 0; col < layersOfLevel[0][0].length; col++) {
						// Byte elements start as null, so the zero fill lets addRndCube compare
						// cells with == 1 without unboxing null.
						layersOfLevel[layer][row][col] = 0;
					}
				}
			}
			// Each of 50 rounds adds four cubes with chance 1/3, so the total is a multiple of
			// four from 0 to 200, about 67 on average.
			for (int i = 0; i < 50; i++) {
				if (rnd.nextInt(3) == 1) {

					addRndCube(layersOfLevel);
					addRndCube(layersOfLevel);
					addRndCube(layersOfLevel);
					addRndCube(layersOfLevel);
				}
			}
		}

		return layersOfLevel;
	}

	private void addRndCube(Byte[][][] layers) {
		int layer = rnd.nextInt(6);
		int row = rnd.nextInt(13);
		int col = rnd.nextInt(13);
		// Redraws until it hits an empty cell; at most 200 of the 1014 cells are filled, so a free
		// one always exists.
		while (layers[layer][row][col] == 1) {
			layer = rnd.nextInt(6);
			row = rnd.nextInt(13);
			col = rnd.nextInt(13);
		}
		layers[layer][row][col] = 1;
	}

	@Override
	public LevelPackName getLevelPackName() {
		return LevelPackName.lp5;
	}

	@Override
	public float getInitialCameraRadius() {
		return 40f;
	}

	@Override
	public String getPictureName() {
		return "levelpack5_5";
	}	
}
