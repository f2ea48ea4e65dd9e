/*
 * Builds a rectangular maze by randomized depth-first carving, exports it as a grid of 0/1 Bytes,
 * and offers a lighting flood fill over linked passages. createField must run first: it allocates
 * the cells, makes the outer ring unbreakable, then carves from (rootX, rootY); every other method
 * reads or changes the shared maze array. main follows the path getMatrix, then getSubMatrix, then
 * drawMatrix. countLightedLamps keeps its value between isLightsCountChanged calls.
 */
package ru.tallefen.boxpairsglob.utils.labirint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

    public class Maze {
        /**
         * These defaults only size the initializer array; the constructor replaces w, h, rootX and
         * the array, while rootY stays 1, the first row inside the bottom border.
         */
        public int w = 30, h = 32;
        public Cell[][] maze = new Cell[w][h];
        public int rootX = w / 2, rootY = 1;
        Integer countLightedLamps = 0;

        public Maze(int width, int height) {
            this.w = width;
            this.h = height;
            this.rootX = w / 2;
            // Math.max clamps negative sizes to zero, since a negative array dimension would throw
            // NegativeArraySizeException.
            this.maze = new Cell[Math.max(w, 0)][Math.max(h, 0)];
        }


        public static void main(String[] args) {
            Maze maze = new Maze(20, 20);
            maze.createField();
            Byte[][] matrix = maze.getMatrix();
            matrix = maze.getSubMatrix(matrix); // remove borders
            drawMatrix(matrix);


        }

        public Byte[][] getSubMatrix( Byte[][] matrix) {
            // Drops two lines from each side, namely the outermost wall line and the border cells'
            // centres, so the inner maze keeps its own enclosing wall; e.g. 41x41 becomes 37x37.
            // Each dimension must be at least 4, and matrix[0].length assumes all rows are equally
            // long.
            Byte[][] sub = new Byte[matrix.length-1-2-1][matrix[0].length-1-2-1];
            for (int y = 2; y < matrix.length-2; y++) {
                for (int x = 2; x < matrix[0].length-2; x++) {
                    sub[y-2][x-2] = matrix[y][x];
                }
            }
            return sub;
        }

        /**
         * Prints each first-index slice on its own line, with Byte values shown as digits.
         */
        private static void drawMatrix(Byte[][] matrix) {
            for (int y = 0; y < matrix.length; y++) {
                for (int x = 0; x < matrix[0].length; x++) {
                    System.out.print(matrix[y][x]);
                }
                System.out.println();
            }
        }


        public void createField() {
            // Order matters: cells must exist before the border is marked, and the border must be
            // marked before carving because it keeps visit inside the grid. Passing Dir.down also
            // opens the root's bottom wall.
            makeCells();
            makeRoundBorder();
            visit(rootX, rootY, Dir.down);
        }

        private void makeCells() {
            for (int x = 0; x < w; x++)
                for (int y = 0; y < h; y++)
                    maze[x][y] = new Cell();
        }

        public void shuffleCells() {
            // Only rows 0 through h/2+1 are scrambled, and source cells keep their orientation; a
            // turned cell's walls no longer match its neighbours' facing walls.
            for (int y = h / 2 + 1; y >= 0; y--) {
                for (int x = 0; x < w; x++) {
                    if (!maze[x][y].isSource())
                        maze[x][y].shuffleRotate();
                }
            }
        }

        private void switchOffLight() {
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    maze[x][y].lighted = false;
                }
            }
        }

        public boolean isLightsCountChanged() {
            // Starting at -1 makes the stored value one less than the number of lit dead ends;
            // e.g. with two lit, count is 1, so the first call stores 1 and returns true, and an
            // unchanged repeat returns false.
            int count = -1;
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    if (maze[x][y].isDeadEnd() & maze[x][y].lighted) count++;
                }
            }
            if (!countLightedLamps.equals(count)) {
                countLightedLamps = count;
                return true;
            }
            return false;
        }

        public boolean isAllLampsAreLighted() {
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    if (maze[x][y].isDeadEnd() & !maze[x][y].lighted) return false;
                }
            }
            return true;
        }

        private void lightWire(int x, int y) {
            maze[x][y].lighted = true;
                                                                                                          // UP
            if ((!maze[x][y].upWall) & (y + 1 < h) && !maze[x][y + 1].downWall & !maze[x][y + 1].lighted) {
                lightWire(x, y + 1);
            }                                                                                             // LEFT
            // The > 0 bound means column 0 is never entered from here, and the downward step
            // likewise never enters row 0.
            if ((!maze[x][y].leftWall) & (x - 1 > 0) && !maze[x - 1][y].rightWall & !maze[x - 1][y].lighted) {
                lightWire(x - 1, y);
            }                                                                                             // RIGHT
            if ((!maze[x][y].rightWall) & (x + 1 < w) && !maze[x + 1][y].leftWall & !maze[x + 1][y].lighted) {
                lightWire(x + 1, y);
            }                                                                                             // DOWN
            if ((!maze[x][y].downWall) & (y - 1 > 0) && !maze[x][y - 1].upWall & !maze[x][y - 1].lighted) {
                lightWire(x, y - 1);
            }
        }

        /**
         * Breaking the wall toward the caller is what marks the cell visited, so no neighbour
         * steps back into it. The guard only rejects anything on the first call, because each goTo
         * method checks the neighbour just before recursing. Inside the round border this yields a
         * single tree of passages joining every inner cell, and the recursion depth can reach the
         * number of inner cells.
         */
        private void visit(int x, int y, Dir from) {
            Cell root = maze[x][y];
            if (root.isUnvisited()) {
                root.breakWall(from);
            } else                                          return;

            // Shuffling at every cell randomizes the order in which neighbours are tried, which is
            // what varies the maze.
            List<Dir> dirs = new ArrayList<>(Arrays.asList(Dir.values()));
            Collections.shuffle(dirs);

            for (Dir dir : dirs ) {
                if (dir.equals(Dir.right)) goToRight(x, y);
                if (dir.equals(Dir.left) ) goToLeft(x, y);
                if (dir.equals(Dir.up)   ) goToUp(x, y);
                if (dir.equals(Dir.down) ) goToDown(x, y);
            }
        }

        /**
         * There is no bounds check here; index y-1 stays valid only because border cells are
         * unbreakable, so isUnvisited is false for them and carving never steps onto them.
         */
        private void goToDown(int x, int y) {
            if (maze[x][y - 1].isUnvisited()) {
                // This side's wall opens here and the neighbour's facing wall opens in visit
                // through opposite, so both faces of a passage agree; getMatrix and lightWire rely
                // on that pairing.
                maze[x][y].downWall = false;
                visit(x, y - 1, Dir.down.opposite);
            }
        }

        private void goToUp(int x, int y) {
            if (maze[x][y + 1].isUnvisited()) {
                maze[x][y].upWall = false;
                visit(x, y + 1, Dir.up.opposite);
            }
        }

        private void goToLeft(int x, int y) {
            if (maze[x - 1][y].isUnvisited()) {
                maze[x][y].leftWall = false;
                visit(x - 1, y, Dir.left.opposite);
            }
        }

        private void goToRight(int x, int y) {
            if (maze[x + 1][y].isUnvisited()) {
                maze[x][y].rightWall = false;
                visit(x + 1, y, Dir.right.opposite);
            }
        }

        /**
         * Marking the outer ring unbreakable makes isUnvisited false there, which keeps the
         * carving inside the border.
         */
        private void makeRoundBorder() {
            for (int i = 0; i < w; i++) maze[i][0].breakable = false;
            for (int i = 0; i < w; i++) maze[i][h - 1].breakable = false;
            for (int i = 0; i < h; i++) maze[0][i].breakable = false;
            for (int i = 0; i < h; i++) maze[w - 1][i].breakable = false;
        }

        private void makeTriangleBorder() {
            // Cuts a triangle with its apex at the top centre; e.g. w = h = 10 gives halfWidth 5
            // and step 2.0, so columns 0 to 4 get slope cells at rows 0, 2, 4, 6, 8 and columns 9
            // to 6 at rows 2, 4, 6, 8.
            int halfWidth = w / 2;
            float step = (float) h / halfWidth;
            for (int i = 0; i < halfWidth; i++) maze[i][(int) Math.floor(i * step)].breakable = false;
            for (int i = w - 1; i > halfWidth; i--) maze[i][(int) Math.floor(-i * step + w * step)].breakable = false;
            maze[w / 2][h - 1].breakable = false;

            for (int i = 0; i < w; i++) {
                maze[i][0].breakable = false;
                // Marks each column from the top down until it meets its slope cell, so everything
                // above the slope becomes unbreakable; column 0, whose slope cell is row 0, is
                // filled entirely.
                for (int j = h - 1; j >= 0; j--) {
                    if (!maze[i][j].breakable) break; // stop at the border
                    maze[i][j].breakable = false;
                }
            }

            // The root cell on row 0 is reopened as the source, with its top wall already open
            // toward row 1.
            maze[rootX][0].breakable = true;
            maze[rootX][0].upWall = false;
            maze[rootX][0].source = true;
        }


        private void draw() {
            // Draws rows top to bottom in ASCII: X marks an unbreakable cell and R, L, U or D
            // names a dead end's open side. The right edge is always printed closed.
            for (int y = h - 1; y >= 0; y--) {
                for (int x = 0; x < w; x++) {
                    System.out.print("+");
                    if (maze[x][y].upWall) System.out.print("-");
                    else System.out.print(" ");
                }
                System.out.print("+");
                System.out.println();
                for (int x = 0; x < w; x++) {
                    if (maze[x][y].leftWall) System.out.print("|");
                    else System.out.print(" ");
                    if (maze[x][y].breakable) {
                        if (maze[x][y].isDeadEnd()) {
                            if (maze[x][y].isDeadEndRight()) System.out.print("R");
                            if (maze[x][y].isDeadEndLeft())  System.out.print("L");
                            if (maze[x][y].isDeadEndUp())    System.out.print("U");
                            if (maze[x][y].isDeadEndDown())  System.out.print("D");
                        } else System.out.print(" ");
                    } else System.out.print("X");
                }
                System.out.print("|");
                System.out.println();
            }
            for (int x = 0; x < w; x++) {
                System.out.print("+");
                if (maze[x][0].downWall) System.out.print("-");
                else System.out.print(" ");
            }
            System.out.print("+");
            System.out.println();
        } 
        private void drawAsDigits() {
            // Uses the same layout as draw, with 1 for walls and obstacles and 0 for openings and
            // rooms, matching what getMatrix stores.
            for (int y = h - 1; y >= 0; y--) {
                for (int x = 0; x < w; x++) {
                    System.out.print("1");
                    if (maze[x][y].upWall) System.out.print("1");
                    else System.out.print("0");
                }
                System.out.print("1");
                System.out.println();
                for (int x = 0; x < w; x++) {
                    if (maze[x][y].leftWall) System.out.print("1");
                    else System.out.print("0");
                    if (maze[x][y].breakable) {
                        if (maze[x][y].isDeadEnd()) {
                            if (maze[x][y].isDeadEndRight()) System.out.print("0");
                            if (maze[x][y].isDeadEndLeft())  System.out.print("0");
                            if (maze[x][y].isDeadEndUp())    System.out.print("0");
                            if (maze[x][y].isDeadEndDown())  System.out.print("0");
                        } else System.out.print("0");
                    } else System.out.print("1");
                }
                System.out.print("1");
                System.out.println();
            }
            for (int x = 0; x < w; x++) {
                System.out.print("1");
                if (maze[x][0].downWall) System.out.print("1");
                else System.out.print("0");
            }
            System.out.print("1");
            System.out.println();
        }


        public Byte[][] getMatrix() {
            // Cell (x, y) lands at matrix[2x+1][2(h-1-y)+1], with its top wall one line above it
            // and its left wall one column to its left, so y grows upward in the maze but downward
            // in the matrix; e.g. w = h = 20 gives 41x41, and cell (0, 19) sits at [1][1].
            Byte[][] matrix = new Byte[w * 2 + 1][h * 2 + 1];

            int my = 0;
            for (int y = h - 1; y >= 0; y--) {           // from top to bottom
                int mx = 0;
                for (int x = 0; x <  w  ; x++) {         // from left to right
                    matrix[mx++][my] = 1;                               /* corner    */
                    if (maze[x][y].upWall) matrix[mx++][my] = 1;        /* up wall   */
                    else                   matrix[mx++][my] = 0;        /* up passage*/
                }
                matrix[mx][my] = 1;                                 /* right wall */
                my++;

                mx = 0;
                for (int x = 0; x < w; x++) {
                    if (maze[x][y].leftWall) matrix[mx++][my] = 1;      // left wall
                    else                     matrix[mx++][my] = 0;      // left passage
                    if (maze[x][y].breakable) {
                        // A dead end has exactly one open side, so exactly one of these writes
                        // fires and mx advances by one.
                        if (maze[x][y].isDeadEnd()) {
                            if (maze[x][y].isDeadEndRight()) matrix[mx++][my] = 0;
                            if (maze[x][y].isDeadEndLeft()) matrix[mx++][my] = 0;
                            if (maze[x][y].isDeadEndUp()) matrix[mx++][my] = 0;
                            if (maze[x][y].isDeadEndDown()) matrix[mx++][my] = 0;
                        } else matrix[mx++][my] = 0;                            // room
                    } else matrix[mx++][my] = 1;                                // obstacle
                }
                matrix[mx][my] = 1;                                 // right wall
                my++;
            }
            // Row 0's bottom walls are the only down walls read; the down and right walls of all
            // other cells come from their neighbours' up and left walls.
            for (int x = 0, mx = 0; x < w; x++) {
                matrix[mx++][my] = 1;                            // left corner
                if (maze[x][0].downWall) matrix[mx++][my] = 1;   // bottom wall
                else                     matrix[mx++][my] = 0;   // bottom passage
            }
            matrix[w * 2][my] = 1;                              // right wall
            return matrix;
        }

}
