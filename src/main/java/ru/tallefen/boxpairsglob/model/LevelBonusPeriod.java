/*
 * Lists bonus periods as day counts. Calling get on a constant also stores it as the current
 * period, and next looks one constant further along.
 */
package ru.tallefen.boxpairsglob.model;

import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.settings.Storage;

public enum LevelBonusPeriod {
    Tomorrow{
        public int get(){
            saveCurrent(this);
            return 1;
        }
    }, Days3{
        public int get(){
            saveCurrent(this);
            return 3;
        }
    }, Week{
        public int get(){
            saveCurrent(this);
            return 7;
        }
    }, Week2{
        public int get(){
            saveCurrent(this);
            return 14;
        }
    }, Month{
        public int get(){
            saveCurrent(this);
            return 28;
        }
    }, Month2{
        public int get(){
            saveCurrent(this);
            return 56;
        }
    };

    public static LevelBonusPeriod current(){
        String param = Storage.getStrParam(ActiveRes.levelBonusPeriod);
        // A missing value falls back to Tomorrow without saving it.
        param = param.equals("") ? Tomorrow.name() : param;
        return LevelBonusPeriod.valueOf(param);
    }
    public static LevelBonusPeriod next(){
        int currentOrdinal = current().ordinal();
        int newOrdinal = currentOrdinal + 1;
        // The last constant caps the sequence: after Week comes Week2, and after Month2 it stays
        // Month2. next only reads, and nothing is saved until get is called.
        if(newOrdinal == LevelBonusPeriod.values().length){
            return LevelBonusPeriod.values()[LevelBonusPeriod.values().length-1];
        }else {
            return LevelBonusPeriod.values()[newOrdinal];
        }
    }
    private static void saveCurrent(LevelBonusPeriod bonusPeriod){
        Storage.saveParam(ActiveRes.levelBonusPeriod, bonusPeriod.name());
    }

    public abstract int get();
}
