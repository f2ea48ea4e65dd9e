/*
 * Checks only Maze sizes, not contents: after createField, a 6 by 6 maze gives a 13 by 13 matrix,
 * and getSubMatrix cuts that to 9 by 9.
 */
package ru.tallefen.boxpairsglob.utils.labirint;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MazeTest {

    @Test
    public void mazeMatrixHasTwoEntriesPerCellAndTheSubMatrixDropsTheBorder() {
        Maze maze = new Maze(6, 6);
        maze.createField();
        Byte[][] matrix = maze.getMatrix();
        assertEquals(13, matrix.length);
        assertEquals(13, matrix[0].length);
        Byte[][] sub = maze.getSubMatrix(matrix);
        assertEquals(9, sub.length);
        assertEquals(9, sub[0].length);
    }
}
