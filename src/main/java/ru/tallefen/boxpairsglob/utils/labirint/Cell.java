/*
 * Represents one square of the maze grid as four wall flags plus breakable, source and lighted
 * flags that Maze reads and writes directly. Walls start closed and carving clears them; the
 * predicates classify which sides are open, with each isXxxPass method matching one exact
 * open/closed pattern. rotate turns the pattern in place, and getMatrix renders it as a 3x3 block
 * where true means blocked.
 */
package ru.tallefen.boxpairsglob.utils.labirint;

public class Cell {
    boolean source = false;
    boolean lighted = false;
    boolean breakable = true;
    boolean leftWall = true, rightWall = true, upWall = true, downWall = true;

    /**
     * A cell counts as unvisited only while all four walls are intact and it is breakable, so its
     * first broken wall marks it visited and unbreakable cells never qualify.
     */
    public boolean isUnvisited() {
        return leftWall & rightWall & upWall & downWall & breakable;
    }

    public void breakWall(Dir dir) {
        if (dir.equals(Dir.left))  leftWall = false;
        if (dir.equals(Dir.right)) rightWall = false;
        if (dir.equals(Dir.up))    upWall = false;
        if (dir.equals(Dir.down))  downWall = false;
    }

    /**
     * Exactly three closed walls means one opening; a fresh cell with all four walls closed is not
     * a dead end.
     */
    public boolean isDeadEnd() {
        int count = 0;
        if (                    rightWall ) count++;
        if (leftWall                      ) count++;
        if (           upWall             ) count++;
        if (                     downWall ) count++;
        return (count == 3);
    }

    public boolean isBreakable() {
        return breakable;
    }

    public boolean isLighted() {
        return lighted;
    }

    public boolean isAnyPass() {
        return !rightWall || !leftWall || !upWall || !downWall;
    }

    public boolean isUpDownPass(){
        return (rightWall & leftWall & !upWall & !downWall);
    }
    public boolean isLeftRightPass(){
        return (!rightWall & !leftWall & upWall & downWall);
    }
    public boolean isDownRightPass(){
        return (!rightWall & !downWall & leftWall & upWall);
    }
    public boolean isDownLeftPass(){
        return (!leftWall & !downWall & rightWall & upWall);
    }
    public boolean isUpRightPass(){
        return (!rightWall & !upWall & leftWall & downWall);
    }
    public boolean isUpLeftPass(){
        return (!leftWall & !upWall & rightWall & downWall);
    }
    public boolean isUpDownRightPass(){
        return (leftWall & !upWall & !rightWall & !downWall);
    }
    public boolean isLeftUpRightPass(){
        return (!leftWall & !upWall & !rightWall & downWall);
    }
    public boolean isDownLeftUpPass(){
        return (!leftWall & !upWall & rightWall & !downWall);
    }
    public boolean isLeftDownRightPass(){
        return (!leftWall & upWall & !rightWall & !downWall);
    }
    public boolean isCrossPass(){
        return (!leftWall & !upWall & !rightWall & !downWall);
    }

    /**
     * Each of these four predicates holds for at most one side at a time, since a dead end has
     * exactly one open wall.
     */
    public boolean isDeadEndDown() {
        return isDeadEnd() & !downWall;
    }

    public boolean isDeadEndUp() {
        return isDeadEnd() & !upWall;
    }

    public boolean isDeadEndLeft() {
        return isDeadEnd() & !leftWall;
    }

    public boolean isDeadEndRight() {
        return isDeadEnd() & !rightWall;
    }

    public void shuffleRotate() {
        // Math.random is below 1.0, so count is 0 to 9 turns; four turns restore the original
        // pattern.
        int count = (int)( (Math.random()*10.0));

        for (int i = 0; i < count; i++) {
            rotate();
        }
    }

    /**
     * One quarter turn: the right wall moves to the top, the bottom wall to the right, the left
     * wall to the bottom, and the top wall to the left.
     */
    public void rotate() {
        boolean up = upWall;
        upWall = rightWall;
        rightWall = downWall;
        downWall = leftWall;
        leftWall = up;
    }

    public boolean isSource() {
        return source;
    }

    public void setSource() {
        source = true;
    }

    /**
     * The first index runs left to right and the second top to bottom, so [1][0] is the top wall
     * and [2][1] the right wall; the centre is true only when no side is open.
     */
    public boolean[][] getMatrix(){
        boolean [][] m = new boolean[3][3];

        m[0][0] = true; m[0][1] = leftWall;  m[0][2] = true;
        m[1][0] = upWall;  m[1][1] = !isAnyPass(); m[1][2] = downWall;
        m[2][0] = true; m[2][1] = rightWall; m[2][2] = true;

        return m;
    }
}
