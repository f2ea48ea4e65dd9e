/*
 * Describes a level as a 3D grid indexed by layer, row and column, where a cell equal to 1 is an
 * element. It derives the element count and the coin cost from that grid. Subclasses supply the
 * grid, name, pack and picture. A level is active through its pack or a stored bonus list, and
 * compareTo orders levels by that, by stored scores and by the coin balance. Static helpers build
 * grids and read or set the current level in Storage.
 */
package ru.tallefen.boxpairsglob.levels;

import java.util.Arrays;

import ru.tallefen.boxpairsglob.model.LevelRecords;
import ru.tallefen.boxpairsglob.settings.Storage;

public abstract class Level implements Comparable<Level>{

    private LevelRecords levelRecords;

    /**
     * The cost is the element count times the grid's cell count, divided by 5 with integer
     * division. For example, 40 elements in a 4×6×6 grid give 40 × 144 / 5 = 1152. Sizes are read
     * from index 0, so the grid needs at least one layer and one row.
     */
    public  Integer getCostLevelForCoins() {
        return getCountLevelsElements() *
                getLayersOfLevel().length *
                getLayersOfLevel()[0].length *
                getLayersOfLevel()[0][0].length / 5;
    }

    protected Level() {
        levelRecords = Storage.getLevelRecords(this);
    }

    public float getInitialCameraRadius(){
        return 30;
    }

    public abstract Byte[][][] getLayersOfLevel();

    public float getPlatformScaleFactor(){
        return  1;
    }

    public boolean isActive(){
        // A level listed in the bonus list is active even when its pack is not.
        return checkBonus() || getLevelPackName().isActive();
    }

    private boolean checkBonus(){
        // The bonus list is a comma-separated string of LevelName names. Entries must match
        // exactly, so spaces around commas prevent a match.
        String bonusList = Storage.getStrParam(ActiveRes.bonusLevels);
        String[] items = bonusList.split(",");
        for (String item : items){
            if (item.equals(getLevelName().name())) return true;
        }
        return false;
    }

    public abstract LevelPackName getLevelPackName();

    public abstract LevelName getLevelName();

    public abstract String getPictureName();

    public LevelRecords getRecords(){
        return levelRecords;
    }

    public void saveRecords(){
        Storage.putLevelRecords(LevelsManager.getLevelByLevelName(getLevelName()));
    }

    public int getCountLevelsElements(){
        Byte[][][] allLevel = getLayersOfLevel();
        int count = 0;
        for (int i = 0; i < allLevel.length; i++){
            for (int j = 0; j < allLevel[0].length; j++){
                for (int k = 0; k < allLevel[0][0].length; k++){
                    // A null cell would throw when unboxed here, which is why the grid helpers set
                    // every cell.
                    if (allLevel[i][j][k] == 1){
                        count++;
                    }
                }
            }
        }
        return count;
    }

    @Override
    public int compareTo(Level o) {
        // Levels sort active before inactive, then played (nonzero max score) before unplayed.
        // Among inactive levels, those the current coins can buy come before those they cannot,
        // and the rest fall back to LevelName order. The & operator evaluates every side of each
        // test.
        if (this.isActive() & !o.isActive()) return -1;
        if (!this.isActive() & o.isActive()) return 1;
        if (this.getRecords().getMaxScore() != 0
                & o.getRecords().getMaxScore() == 0) return -1;
        if (this.getRecords().getMaxScore() == 0
                & o.getRecords().getMaxScore() != 0) return 1;
        if (this.getLevelName().name().equals(o.getLevelName().name())) return 0;
        // For example, with 500 coins an inactive level costing 600 sorts after an inactive one
        // costing 400.
        if (Storage.getIntParam(ActiveRes.coins) >= o.getCostLevelForCoins()
                & !this.isActive() & !o.isActive()
                & Storage.getIntParam(ActiveRes.coins) < this.getCostLevelForCoins()) return 1;
        if (Storage.getIntParam(ActiveRes.coins) >= this.getCostLevelForCoins()
                & !this.isActive() & !o.isActive()
                & Storage.getIntParam(ActiveRes.coins) < o.getCostLevelForCoins()) return -1;

        return this.getLevelName().compareTo(o.getLevelName());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares level names only, while hashCode also mixes in the pack.
        return this.getLevelName().name().equals(((Level) obj).getLevelName().name());
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + this.getLevelName().hashCode();
        hash = 31 * hash + this.getLevelPackName().hashCode();
        return hash;
    }

    public static Level getCurrentLevel(){
        String levelName = Storage.getStrParam(ActiveRes.currentLevelName);
        // When no current level is stored, Easy is used.
        if (levelName.equals("")) levelName = LevelName.Easy.name();
        return LevelsManager.getLevelByLevelName(LevelName.valueOf(levelName));
    }

    public static void setCurrentLevelBylevelName(LevelName levelName){
        Storage.saveParam(ActiveRes.currentLevelName, levelName.name());
    }

    /** A block of the given size with every cell set to 0. */
    protected static Byte[][][] empty(int layers, int rows, int cols) {
        // A new Byte array holds nulls, so each cell is set to 0 to keep unboxing in
        // getCountLevelsElements from failing.
        Byte[][][] a = new Byte[layers][rows][cols];
        for (Byte[][] layer : a)
            for (Byte[] row : layer)
                Arrays.fill(row, (byte) 0);
        return a;
    }

    /** Sets every cell in the inclusive ranges of layers, rows and columns to 1. */
    protected static void box(Byte[][][] a, int k0, int k1, int r0, int r1, int c0, int c1) {
        // Indices outside the array throw ArrayIndexOutOfBoundsException. Calling clear after box
        // cuts holes into a block.
        for (int k = k0; k <= k1; k++)
            for (int r = r0; r <= r1; r++)
                for (int c = c0; c <= c1; c++)
                    a[k][r][c] = 1;
    }

    /** Sets every cell in the inclusive ranges of layers, rows and columns back to 0. */
    protected static void clear(Byte[][][] a, int k0, int k1, int r0, int r1, int c0, int c1) {
        for (int k = k0; k <= k1; k++)
            for (int r = r0; r <= r1; r++)
                for (int c = c0; c <= c1; c++)
                    a[k][r][c] = 0;
    }

    /** Each cell of the plan becomes a column of heights[row][col] cubes standing on layer 0. */
    protected static Byte[][][] columns(byte[][] heights, int layers) {
        Byte[][][] a = new Byte[layers][heights.length][heights[0].length];
        for (int layer = 0; layer < layers; layer++)
            for (int row = 0; row < heights.length; row++)
                for (int col = 0; col < heights[0].length; col++)
                    a[layer][row][col] = (byte) (heights[row][col] > layer ? 1 : 0);
        return a;
    }
}
