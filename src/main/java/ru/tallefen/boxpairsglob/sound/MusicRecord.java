package ru.tallefen.boxpairsglob.sound;

public class MusicRecord {

    public static final int MAX_TEXT_LENGTH = 50;

    public String ID;
    public String ARTIST;
    public String TITLE;
    public String DATA;
    public String DISPLAY_NAME;
    public String DURATION;

    private String trim(String source) {
        if (source == null) {
            return "";
        } else {
            // Caps the value at MAX_TEXT_LENGTH (50) characters before trimming, so a 60-character
            // artist keeps only its first 50; null becomes an empty string.
            return source.substring(0, Math.min(source.length(), MAX_TEXT_LENGTH)).trim();
        }
    }

    public MusicRecord(String ID, String ARTIST, String TITLE, String DATA, String DISPLAY_NAME, String DURATION) {
        this.ID = ID;
        this.ARTIST = trim(ARTIST);
        this.TITLE = trim(TITLE);
        // DATA, ID and DURATION are stored as given, untrimmed and possibly null.
        this.DATA = DATA;
        this.DISPLAY_NAME = trim(DISPLAY_NAME);
        this.DURATION = DURATION;
    }
}
