/*
 * Four grid directions, each given its opposite so carving can open the facing wall.
 */
package ru.tallefen.boxpairsglob.utils.labirint;

enum Dir {
    left, right, up, down;
    public Dir opposite;
    static {
        down.opposite = up;
        up.opposite = down;
        right.opposite = left;
        left.opposite = right;
    }
}
