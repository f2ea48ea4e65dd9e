/*
 * Models the game's level packs as enum constants, each tying a purchasable Sku to an ActiveRes
 * flag kept in Storage that says whether the pack is unlocked. The constant free has no Sku and
 * always reports active, while lp1 to lp41 read their own flag on every isActive call, so
 * activation survives restarts as long as Storage keeps the value. Static helpers map a Sku back
 * to its pack, pick a random pack, and collect a pack's levels by filtering the shared
 * LevelsManager.levelsMap. activateLevelPack is the only write path shown: it raises the game-wide
 * level reset flag, stores the pack's flag and, when a main screen panel exists, tracks the event,
 * informs the player and refreshes that panel.
 */
package ru.tallefen.boxpairsglob.levels;

import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.screen.MainGameScreen;
import ru.tallefen.boxpairsglob.settings.Storage;

/**
 * Every constant overrides the three abstract methods below, so per-pack behaviour lives in these
 * bodies rather than in fields; a new pack needs its own Sku and ActiveRes entries plus a constant
 * here.
 */
public enum LevelPackName {
    /**
     * The free pack returns null from getSku, so lpBySku can never return it, and its isActive
     * ignores Storage entirely, so it stays unlocked even if its ActiveRes flag holds false.
     */
    free {
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPackFree;
        }
        public Sku getSku() {
            return null;
        }
        public boolean isActive() {
            return true;
        }
    },
    /**
     * From here to lp41 every constant follows the same shape: a fixed Sku, a fixed ActiveRes key,
     * and isActive that reads that key from Storage, so a pack counts as active only after its
     * flag was saved as true.
     */
    lp1 {
        public Sku getSku() {
            return Sku.level_pack1;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack1;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },

    lp2 {
        public Sku getSku() {
            return Sku.level_pack2;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack2;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },

    lp3 {
        public Sku getSku() {
            return Sku.level_pack3;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack3;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },

    lp4 {
        public Sku getSku() {
            return Sku.level_pack4;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack4;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },

    lp5 {
        public Sku getSku() {
            return Sku.level_pack5;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack5;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },

    lp6 {
        public Sku getSku() {
            return Sku.level_pack6;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack6;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },

    lp7 {
        public Sku getSku() {
            return Sku.level_pack7;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack7;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },

    lp8 {
        public Sku getSku() {
            return Sku.level_pack8;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack8;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp9 {
        public Sku getSku() {
            return Sku.level_pack9;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack9;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp10 {
        public Sku getSku() {
            return Sku.level_pack10;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack10;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp11 {
        public Sku getSku() {
            return Sku.level_pack11;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack11;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp12 {
        public Sku getSku() {
            return Sku.level_pack12;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack12;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp13 {
        public Sku getSku() {
            return Sku.level_pack13;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack13;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp14 {
        public Sku getSku() {
            return Sku.level_pack14;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack14;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp15 {
        public Sku getSku() {
            return Sku.level_pack15;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack15;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp16 {
        public Sku getSku() {
            return Sku.level_pack16;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack16;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp17 {
        public Sku getSku() {
            return Sku.level_pack17;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack17;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp18 {
        public Sku getSku() {
            return Sku.level_pack18;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack18;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp19 {
        public Sku getSku() {
            return Sku.level_pack19;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack19;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp20 {
        public Sku getSku() {
            return Sku.level_pack20;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack20;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp21 {
        public Sku getSku() {
            return Sku.level_pack21;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack21;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp22 {
        public Sku getSku() {
            return Sku.level_pack22;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack22;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp23 {
        public Sku getSku() {
            return Sku.level_pack23;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack23;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp24 {
        public Sku getSku() {
            return Sku.level_pack24;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack24;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp25 {
        public Sku getSku() {
            return Sku.level_pack25;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack25;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp26 {
        public Sku getSku() {
            return Sku.level_pack26;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack26;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp27 {
        public Sku getSku() {
            return Sku.level_pack27;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack27;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp28 {
        public Sku getSku() {
            return Sku.level_pack28;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack28;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp29 {
        public Sku getSku() {
            return Sku.level_pack29;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack29;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp30 {
        public Sku getSku() {
            return Sku.level_pack30;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack30;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp31 {
        public Sku getSku() {
            return Sku.level_pack31;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack31;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp32 {
        public Sku getSku() {
            return Sku.level_pack32;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack32;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp33 {
        public Sku getSku() {
            return Sku.level_pack33;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack33;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp34 {
        public Sku getSku() {
            return Sku.level_pack34;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack34;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp35 {
        public Sku getSku() {
            return Sku.level_pack35;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack35;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp36 {
        public Sku getSku() {
            return Sku.level_pack36;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack36;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp37 {
        public Sku getSku() {
            return Sku.level_pack37;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack37;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp38 {
        public Sku getSku() {
            return Sku.level_pack38;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack38;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp39 {
        public Sku getSku() {
            return Sku.level_pack39;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack39;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    lp40 {
        public Sku getSku() {
            return Sku.level_pack40;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack40;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    },
    /**
     * Last constant; values() therefore holds 42 entries (free plus lp1 to lp41), which sets the
     * range used by getRandom.
     */
    lp41 {
        public Sku getSku() {
            return Sku.level_pack41;
        }
        public ActiveRes getActiveRes() {
            return ActiveRes.isLevelPack41;
        }
        public boolean isActive() {
            return Storage.getBoolParam(getActiveRes());
        }
    };

    /**
     * The Storage key for this pack's unlocked flag; isActive reads it and activateLevelPack
     * writes true to it.
     */
    public abstract ActiveRes getActiveRes();

    /**
     * Returns null only for free; every lp constant returns its own level_pack Sku, so callers
     * that may receive free must allow for null.
     */
    public abstract Sku getSku();

    /**
     * Whether the player may use this pack right now; for lp constants the answer comes from
     * Storage on each call, so nothing is cached here.
     */
    public abstract boolean isActive();

    /**
     * Linear scan in declaration order; equals is called on the argument, so free's null Sku is
     * compared without error, but a null argument throws NullPointerException on the first step.
     * For Sku.level_pack3 the loop checks free, lp1 and lp2, then returns lp3.
     */
    public static LevelPackName lpBySku(Sku sku) {
        for (LevelPackName lp : LevelPackName.values()) {
            if (sku.equals(lp.getSku())) {
                return lp;
            }
        }
        // Reached for any Sku that no constant returns, for example a non-pack Sku, so callers get
        // an unchecked exception rather than null.
        throw new RuntimeException("no such levelpack");
    }

    /**
     * MathUtils.random(int, int) includes both bounds, so the index runs from 0 to 41 and every
     * constant, free included, can be chosen with equal chance; the pick ignores whether the pack
     * is active.
     */
    public static LevelPackName getRandom() {
        int ind = MathUtils.random(0, LevelPackName.values().length - 1);
        return LevelPackName.values()[ind];
    }

    /**
     * Builds a new map on every call by filtering the whole level registry, so repeated calls cost
     * a full scan each time and changes to the returned map do not affect the registry.
     */
    public Map<String, LevelName> getLevelsMapping() {
        return getStringLevelNameMapByLvlPack(this);
    }

    /**
     * Derived from the constant name, so renaming a constant changes the asset it points to; lp7
     * gives "levelpackname_lp7".
     */
    public String getPictureName() {
        return "levelpackname_" + name();
    }

    /**
     * For lp7 this yields "data/box/levelpackname_lp7.jpg"; the folder and extension are fixed, so
     * every pack image must sit there as a jpg.
     */
    public String getPicturePath() {
        return "data/box/"+getPictureName()+".jpg";
    }

    /**
     * Keys are each level's picture name and values its LevelName; if two levels of the same pack
     * share a picture name, whichever the loop visits last wins. A pack with no levels yields an
     * empty map.
     */
    private static Map<String, LevelName> getStringLevelNameMapByLvlPack(LevelPackName lpn) {
        Map<String, LevelName> result = new HashMap<String, LevelName>();
        // Reads the static LevelsManager.levelsMap directly, so it must be filled before this runs
        // or the result is empty.
        for (Level l : LevelsManager.levelsMap.values()) {
            if (l.getLevelPackName().equals(lpn)) {
                result.put(l.getPictureName(), l.getLevelName());
            }
        }
        return result;
    }

    /**
     * Same filter as the map builder but keeps whole Level objects; the list follows the iteration
     * order of levelsMap's values and is empty when no level belongs to the pack.
     */
    public static List<Level> getLevelByLvlPack(LevelPackName lpn) {
        List<Level> result = new ArrayList<Level>();
        for (Level l : LevelsManager.levelsMap.values()) {
            if (l.getLevelPackName().equals(lpn)) {
                result.add(l);
            }
        }
        return result;
    }

    /**
     * Order matters: the reset flag and the stored flag are set before any UI work, so the unlock
     * is recorded even when no screen panel exists to refresh.
     */
    public void activateLevelPack() {
        // Set unconditionally, so the game-wide level reset is requested on each call, including
        // repeat activation of a pack that is already active.
        Mahjong3DBoxGame.isLevelsResetOn = true;
        // After this write, isActive for this constant returns true, since it reads the same
        // ActiveRes key.
        Storage.saveParam(getActiveRes(), true);
        // Tracking, the message and the refresh run only while a main screen panel exists; without
        // one the pack is still unlocked but no event is sent and nothing is shown.
        if (MainGameScreen.staticPanel != null) {
            // The event label is the constant name plus "Success", so lp5 reports "lp5Success".
            Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.ActivateLevelPack, name()+"Success");
            Mahjong3DBoxGame.requestHandler.showMessage("Good! LevelPack was activated! Changes will take effect after reload of the screen.");
            // Refresh comes after the flag is saved, so the panel reads the new active state when
            // it redraws.
            MainGameScreen.staticPanel.refresh();
            // Blocks the calling thread for one second after the refresh; an interruption only
            // cuts the pause short and prints its stack trace.
            try { Thread.sleep(1000); } catch (InterruptedException e) {e.printStackTrace();}
        }

    }
}
