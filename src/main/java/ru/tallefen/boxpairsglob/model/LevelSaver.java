/*
 * Saves a level's layout through Storage as a three-dimensional Byte array indexed [zz][yy][xx],
 * with each cell holding a tile's numeric name. It wipes the save when no tiles remain.
 */
package ru.tallefen.boxpairsglob.model;

import java.util.ConcurrentModificationException;
import java.util.List;

import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.settings.Storage;

public class LevelSaver {

    private LevelName levelName;
    private int maxX = 0;
    private int maxY = 0;
    private int maxZ = 0;

    public LevelSaver(LevelName levelName) {
        this.levelName = levelName;
    }

    public void saveCurrentLevel(List<BambooModel> bambooModelList){
        if(bambooModelList.size() > 0) {
            Storage.saveLevel(getLevelSaving(bambooModelList), levelName);
        }else {
            Storage.resetSavedLevel(levelName);
        }
    }

    private Byte[][][] getLevelSaving(List<BambooModel> bambooModelList) {
        fillMaxes(bambooModelList);
        // Example: tiles at (zz,yy,xx) (0,0,0) and (1,2,3) give a 2×3×4 array; cells without a
        // tile stay null, and a later tile at the same indices overwrites an earlier one.
        Byte[][][] savedLevel = new Byte[maxZ][maxY][maxX];

        try {
            for (BambooModel bm : bambooModelList) {
                // Byte.valueOf throws NumberFormatException for names outside -128 to 127.
                savedLevel[bm.zz][bm.yy][bm.xx] = Byte.valueOf(bm.bambooName);
            }
        }catch (ConcurrentModificationException cme){
            // If the list changes during the loop, null is passed on to Storage.saveLevel.
            savedLevel = null;
        }

        return savedLevel;
    }

    private void fillMaxes(List<BambooModel> bambooModelList) {
        maxX = 0;
        maxY = 0;
        maxZ = 0;
        for(BambooModel bm : bambooModelList){
            if(bm.xx > maxX) maxX = bm.xx;
            if(bm.yy > maxY) maxY = bm.yy;
            if(bm.zz > maxZ) maxZ = bm.zz;
        }
        maxX++;
        maxY++;
        maxZ++;
    }

    public boolean isSavingForLevel(LevelName levelName) {
        return Storage.isLevelSaving(levelName);
    }

    public Byte[][][] getSavedLevel(LevelName levelName) {
        return Storage.getSavedLevel(levelName);
    }

    public void resetCurrentLevel() {
        Storage.resetSavedLevel(levelName);
    }
}
