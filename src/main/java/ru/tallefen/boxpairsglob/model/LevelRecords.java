/*
 * Keeps one level's score, best score and counts of combos by level, worth 10, 20 and 30 points
 * for levels 1, 2 and 3 or more.
 */
package ru.tallefen.boxpairsglob.model;

import java.io.Serializable;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.settings.Storage;

public class LevelRecords implements Serializable {

    private int combo1Counter;
    private int combo2Counter;
    private int combo3AndPlusCounter;

    private int maxScore;
    private int scoreCounter;

    public LevelRecords() {}

    public int getMaxScore() {
        return maxScore;
    }

    public int getScoreCounter() {
        return scoreCounter;
    }

    public void addToScore(int points) {
        scoreCounter += points;
    }

    /**
     * Levels below 1 are ignored, so a chain that ended at 0 adds nothing.
     */
    public void addCombo(byte comboLevel) {
        if(comboLevel == 1) combo1Counter++;
        if(comboLevel == 2) combo2Counter++;
        if(comboLevel >= 3) combo3AndPlusCounter++;
    }

    public String getComboText(){
        int score = getScoreCounter();
        int comboScore = countComboScore();
        // Only displays the combo points; the score changes only through addComboToScore, which
        // adds them again on every call. Example: two level-1, one level-2 and one level-3 combo
        // give 20 + 20 + 30 = 70.
        int total = score + comboScore;
        String text = " Combo1: " + combo1Counter + " + " + (combo1Counter*10) + " pt." +
                "" + " \n Combo2: " + combo2Counter + " + " + (combo2Counter*20) + " pt." +
                 "" + "\nCombo3+: " + (combo3AndPlusCounter) + " + " + (combo3AndPlusCounter*30) + " pt." +
                "\nTotal Score: " + total;
        return text;
    }

    public void addComboToScore(){
        addToScore(countComboScore());
    }

    public void updateMaxScore(){
        if(maxScore < scoreCounter) {
            maxScore = scoreCounter;
        }
    }

    public int countComboScore(){
        return (combo1Counter*10) + (combo2Counter*20) + (combo3AndPlusCounter*30);
    }

    /**
     * Keeps maxScore, so the best score survives a reset.
     */
    public void init(){
        combo1Counter = 0;
        combo2Counter = 0;
        combo3AndPlusCounter = 0;
        scoreCounter = 0;
    }

    public void initAndResetLevelRecords(Level level) {
        init();
        Storage.putLevelRecords(level);
    }
}
