/*
 * Builds a level of four identical layers from a random 10x10 grid, so each filled grid cell
 * becomes a column four cubes high, and keeps the first result. setupColumns draws the grid, then
 * layersFromFlat zero-fills a new array with clean and copies the grid into every layer.
 */
package ru.tallefen.boxpairsglob.levels.levelpack6;

import java.util.Random;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;

public class LevelColumns6_5 extends Level {
	private Random rnd = new Random();
	
	private Byte[][][] layersOfLevel = null;
	
	public LevelColumns6_5() {
		super();
	}

	@Override
	public Integer getCostLevelForCoins() {
		return 50000;
	}

	@Override
	public LevelName getLevelName() {
		return LevelName.LP6Columns;
	}

	@Override
	public Byte[][][] getLayersOfLevel() {
		// The flat grid is rebuilt and re-randomised on every call even after layersOfLevel is
		// cached, which uses up values from rnd.
		Byte [][] level = new Byte[10][10];
		setupColumns(level);
		
		if (layersOfLevel == null)
			layersOfLevel = layersFromFlat(level);
		return layersOfLevel;
	}

	private void setupColumns(Byte[][] level) {
		for (int col = 0; col < level[0].length; col++) {
			for (int row = 0; row < level.length; row++) {
				// Each cell is set with chance 1/5, giving about 20 columns, or 80 cubes, out of
				// 100 cells on average.
				if (rnd.nextInt(5) == 0)
					level[row][col] = 1;
				else level[row][col] = 0;
			}
		}
	}

	private Byte[][][] layersFromFlat(Byte[][] level) {
		Byte[][][] result;

		int rows = level.length;
		int cols = level[0].length;
		int layers = 4;
		result = new Byte[layers][rows][cols];

		clean(result);

		for (int layer = 0; layer < result.length; layer++) {

			for (int row = 0; row < result[0].length; row++) {
				for (int col = 0; col < result[0][0].length; col++) {
					// Loops bound row by the row count and col by the column count but index as
					// [col][row]; every access stays in range because the grid is square.
					result[layer][col][row] = level[col][row];
				}
			}

		}

		return result;
	}

	private void clean(Byte[][][] result) {
		for (int layer = 0; layer < result.length; layer++) {
			for (int row = 0; row < result[0].length; row++) {
				for (int col = 0; col < result[0][0].length; col++) {
					result[layer][col][row] = 0;
				}
			}
		}
	}

	@Override
	public LevelPackName getLevelPackName() {
		return LevelPackName.lp6;
	}

	@Override
	public float getInitialCameraRadius() {
		return 30f;
	}

	@Override
	public String getPictureName() {
		return "levelpack6_5";
	}

	@Override
	public float getPlatformScaleFactor() {
		return 1f;
	}	
}
