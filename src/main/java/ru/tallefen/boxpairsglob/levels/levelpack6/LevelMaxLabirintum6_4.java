/*
 * Makes a level from a 10x10 maze built by Maze, repeating its flat matrix on four identical
 * layers so each cell's value becomes a stack four high. getLayersOfLevel takes the maze's
 * sub-matrix, layersFromFlat zero-fills a new array with clean and copies the matrix into every
 * layer, and the first result is kept for all later calls.
 */
package ru.tallefen.boxpairsglob.levels.levelpack6;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.utils.labirint.Maze;

public class LevelMaxLabirintum6_4 extends Level {

	private Byte[][][] layersOfLevel = null;
	
	public LevelMaxLabirintum6_4() {
		super();
	}

	@Override
	public Integer getCostLevelForCoins() {
		return 150000;
	}

	@Override
	public LevelName getLevelName() {
		return LevelName.LP6MaxLabirintum;
	}

	@Override
	public Byte[][][] getLayersOfLevel() {
		// A new maze is generated on each call, but only the first result is kept in layersOfLevel.
		Maze maze = new Maze (10, 10);
		maze.createField();
		
		Byte[][] level = maze.getMatrix();
		// The sub-matrix, not the full matrix, fixes the level's row and column counts.
		level = maze.getSubMatrix(level);
		
		if (layersOfLevel == null)
			layersOfLevel = layersFromFlat(level);
		return layersOfLevel;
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
					// [col][row], so every access stays in range only when the sub-matrix is
					// square.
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
		return 40f;
	}

	@Override
	public String getPictureName() {
		return "levelpack6_4";
	}

	@Override
	public float getPlatformScaleFactor() {
		return 1.5f;
	}
}
