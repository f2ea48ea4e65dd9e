/*
 * Counts pair removals made within 3 seconds of each other as a rising combo level, playing a
 * sound and showing text at each level. When a chain ends, the reached level is recorded in the
 * level records.
 */
package ru.tallefen.boxpairsglob.model;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.settings.GameSounds;
import ru.tallefen.boxpairsglob.ui.StaticPanel;

public class ComboDetector {
    private StaticPanel staticPanel;
    /**
     * Starts at 10 so the first call always ends an empty chain.
     */
    private float time = 10;
    private byte comboLevelCounter = 0;
    private Level level;

    public ComboDetector(StaticPanel staticPanel, Level level) {
        this.staticPanel = staticPanel;
        this.level = level;
    }

    public void process(float delta){
        time += delta;
    }

    public void tryCountCombo(boolean isMenu) {
        if (time < 3) {
            comboLevelCounter++;
            time = 0;
            if(isMenu) level.getRecords().addCombo(comboLevelCounter);
            GameSounds.playCombo(comboLevelCounter);
            staticPanel.showComboText(comboLevelCounter);
        }else {
            level.getRecords().addCombo(comboLevelCounter);
            comboLevelCounter = 0;
            time = 0;
        }
    }
}
