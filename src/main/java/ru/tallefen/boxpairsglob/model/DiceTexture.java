/*
 * Maps each dice texture choice to its atlas image path and keeps the chosen constant's name in
 * storage, read back by getCurrent and isSelected.
 */
package ru.tallefen.boxpairsglob.model;

import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

public enum DiceTexture {
    main {
        public String getPath(){
            return "data/textures/mahjongatlas1.png";
        }
    },
    japonics {
        public String getPath(){
            return "data/textures/mahjongatlas2.png";
        }
    };
    public abstract String getPath();
    public static DiceTexture getCurrent(){
        String key = Storage.getStrParam(ActiveRes.currentDiceTexture);
        // With nothing stored, the first constant becomes the default and is saved; an unknown
        // stored name makes valueOf throw IllegalArgumentException.
        if(key.equals("")){
            key = DiceTexture.values()[0].name();
            Storage.saveParam(ActiveRes.currentDiceTexture, key);
        }
        return DiceTexture.valueOf(key);
    }
    public void setSelected(){
        Storage.saveParam(ActiveRes.currentDiceTexture, this.name());
        Assets.resetDiceTextureVars();
    }
    public boolean isSelected(){
        return getCurrent().equals(this);
    }
}
