/*
 * Static front for one libGDX Preferences store. It holds volumes, per-level records and saved
 * boards as JSON strings, flags and counters keyed by ActiveRes names, and bonus-level dates as
 * "yyyy.MM.dd" strings. prefs is fetched lazily from Gdx.app unless setPrefs supplied it first, as
 * the Android alarm path does. Each write flushes at once.
 */
package ru.tallefen.boxpairsglob.settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.SerializationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.tallefen.boxpairsglob.analytics.TrAppStoreName;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.model.LevelBonusPeriod;
import ru.tallefen.boxpairsglob.model.LevelRecords;

public class Storage {

    /**
     * Switched by AppProfile.hidePurchase and enablePurchase.
     */
    public static boolean isPurchaseActivated = false;
    public static TrAppStoreName appStoreName = TrAppStoreName.GP;

    private static Preferences prefs;
    private static Json json;
    private static final String SOUND_VOLUME = "soundVolume";
    public static final float DEFAULT_VOLUME = 0.5f;
    public static final int DEFAULT_COINS = 4000;
    public static final String PREFS_NAME = "prefs_mahjong";
    public static final String MUSIC_VOLUME = "musicVolume";
    public static final String REC_PREFIX = "rec_";
    public static final String SAV_PREFIX = "sav_";
    /**
     * DATE_PATTERN is a compile-time constant, so it is already set here even though it is
     * declared below; dates are compared as day strings in the default time zone.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(Storage.DATE_PATTERN, Locale.getDefault());
    /**
     * Shared instance reused by saveNextLevelBonusDate.
     */
    private static Calendar calendar = Calendar.getInstance();
    public static final String DATE_PATTERN = "yyyy.MM.dd";



    /**
     * Replaces whatever store is in use, so calling it before the first getPrefs avoids Gdx.app
     * entirely.
     */
    public static void setPrefs(Preferences prefs){
        Storage.prefs = prefs;

    }

    public static boolean isAdWareShowing(){
        return !getBoolParam(ActiveRes.isAdwareRemoved);
    }

    private static Preferences getPrefs() {
        if (prefs == null)
            prefs = Gdx.app.getPreferences(PREFS_NAME);
        return prefs;
    }

    public static float getSoundVolume() {
        return getPrefs().getFloat(SOUND_VOLUME, DEFAULT_VOLUME);
    }

    public static void setSoundVolume(float volume) {
        getPrefs().putFloat(SOUND_VOLUME, volume);
        getPrefs().flush();
    }

    public static float getMusicVolume() {
        return getPrefs().getFloat(MUSIC_VOLUME, DEFAULT_VOLUME);
    }

    public static void setMusicVolume(float volume) {
        getPrefs().putFloat(MUSIC_VOLUME, volume);
        getPrefs().flush();
    }

    public static Json getJson() {
        if (json == null)
            json = new Json();
        return json;
    }

    public static LevelRecords getLevelRecords(Level level) {
        LevelRecords lr;
        // The default is the JSON of an empty LevelRecords, so a missing key and corrupt JSON both
        // yield fresh records.
        String s = getPrefs().getString(REC_PREFIX + level.getLevelName().name(), getJson().toJson(new LevelRecords()));
        try {
            lr = getJson().fromJson(LevelRecords.class, s);
        } catch (SerializationException exception){
            lr = new LevelRecords();
        }
        return lr;
    }

    public static void putLevelRecords(Level level) {
        getPrefs().putString(REC_PREFIX + level.getLevelName().name(), getJson().toJson(level.getRecords()));
        getPrefs().flush();
    }

    public static void main(String... args) {
        LevelRecords lr = new LevelRecords();
        lr.addToScore(1000);

        String ser = getJson().toJson(lr);
        lr = getJson().fromJson(LevelRecords.class, ser);
        lr.addToScore(1);
    }

    /**
     * Reverses toString: Base64-decodes the text and reads one object with Java serialization.
     */
    private static Object fromString( String s ) throws IOException, ClassNotFoundException {
        byte [] data = Base64Coder.decode( s );
        ObjectInputStream ois = new ObjectInputStream(  new ByteArrayInputStream(  data ) );
        Object o  = ois.readObject();
        ois.close();
        return o;
    }

    private static String toString( Serializable o ) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream( baos );
        oos.writeObject( o );
        oos.close();
        return new String( Base64Coder.encode( baos.toByteArray() ) );
    }

    /**
     * Only Boolean, Integer and String values are stored; any other type only triggers a flush.
     * Example: saveParam(coins, 4500) calls putInteger("coins", 4500).
     */
    public static <T> void saveParam(ActiveRes activeRes, T param)
    {
        if (param instanceof Boolean)
            getPrefs().putBoolean(activeRes.name(), (Boolean)param);
        if (param instanceof Integer)
            getPrefs().putInteger(activeRes.name(), (Integer)param);
        if (param instanceof String)
            getPrefs().putString(activeRes.name(), (String)param);
        getPrefs().flush();
    }

    public static Boolean getBoolParam(ActiveRes activeRes)
    {
        return getPrefs().getBoolean(activeRes.name(), false);
    }

    /**
     * Defaults when unset: coins 4000, complexity 45, any other key 0.
     */
    public static Integer getIntParam(ActiveRes activeRes)
    {
        if (activeRes.equals(ActiveRes.coins)) {
            return getPrefs().getInteger(activeRes.name(), DEFAULT_COINS);
        } else if (activeRes.equals(ActiveRes.complexity)) {
            return getPrefs().getInteger(activeRes.name(), 45);
        }
        return getPrefs().getInteger(activeRes.name(), 0);
    }
    public static String getStrParam(ActiveRes activeRes)
    {
        return getPrefs().getString(activeRes.name(), "");
    }

    public static void addWin(){
        Integer winCount = getIntParam(ActiveRes.winCount);
        saveParam(ActiveRes.winCount, winCount + 1);
    }

    public static void activateBonusLevel(Level level) {
        String s = getStrParam(ActiveRes.bonusLevels);
        // Each call appends a comma and the level's string form, so the list begins with a comma
        // after the first activation.
        saveParam(ActiveRes.bonusLevels, s + "," + level.getLevelName());
    }

    public static void saveOfferedBonusLevelOnNextDate(String levelName, Date date) {
        saveParam(ActiveRes.offeredBonusLevel, levelName);
        // Stored as text in DATE_PATTERN, which isBonusTimeToday and isNextBonusInFuture read
        // back.
        saveParam(ActiveRes.levelBonusNextDate, dateFormat.format(date));
    }

    public static boolean isPrefs() {
        return prefs != null;
    }

    /**
     * Exact string match against today's formatted date.
     */
    public static boolean isBonusTimeToday() {
        String s = getStrParam(ActiveRes.levelBonusNextDate);
        if (s.equals(""))
            return false;
        return dateFormat.format(new Date()).equals(s);
    }

    /**
     * A parsed date is midnight of that day, so a stored later day is after now and gives true; a
     * past day gives false, and empty or unparsable text also gives false.
     */
    public static boolean isNextBonusInFuture() {
        if (isBonusTimeToday())
            return false;
        String s = getStrParam(ActiveRes.levelBonusNextDate);
        if (s.equals(""))
            return false;

        Date nextBonusDate = null;
        try {
            nextBonusDate = dateFormat.parse(s);
        } catch (ParseException ignore) {
            return false;
        }

        if (nextBonusDate.getTime() > new Date().getTime())
            return true;
        return false;//next Bonus in the past
    }

    /**
     * setBonusLevelTodayUsed appends ";used", so "NAME;used" splits into two parts and counts as
     * shown, while a bare "NAME" does not.
     */
    public static boolean wasBonusTodayShowed() {
        String offeredBonus = getStrParam(ActiveRes.offeredBonusLevel);
        String[] parts = offeredBonus.split(";");
        if (parts.length == 2)
            return true;
        return false;
    }


    public static Level getBonusLevelForToday() {
        String s = getStrParam(ActiveRes.offeredBonusLevel);
        // The part before any ";" must be a LevelName constant, or valueOf throws
        // IllegalArgumentException.
        String levelName = s.split(";")[0];
        return LevelsManager.getLevelByLevelName(LevelName.valueOf(levelName));
    }
    public static void setBonusLevelTodayUsed() {
        String s = getStrParam(ActiveRes.offeredBonusLevel) + ";used";
        saveParam(ActiveRes.offeredBonusLevel, s);
    }

    public static void setDontWantBonusLevel() {
        LevelBonusPeriod.current();
        // The period from LevelBonusPeriod.next() sets how many days ahead the next offer falls.
        saveNextLevelBonusDate(LevelBonusPeriod.next());
    }

    public static void setWantBonusLevelTomorrow() {
        saveNextLevelBonusDate(LevelBonusPeriod.Tomorrow);
    }

    /**
     * Example: a period whose get() is 3 stores today plus three days, so isNextBonusInFuture
     * returns true until that day arrives.
     */
    public static void saveNextLevelBonusDate(LevelBonusPeriod period) {
        int days = period.get();

        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, days);
        Date nextBonusDate = calendar.getTime();

        saveParam(ActiveRes.levelBonusNextDate, dateFormat.format(nextBonusDate));
    }

    public static int getComplexityValue() {
        return getIntParam(ActiveRes.complexity);
    }

    public static void setComplexityValue(int value) {
        saveParam(ActiveRes.complexity, value);
    }

    /**
     * The board is stored as JSON under "sav_" plus the level name; a NullPointerException or
     * IllegalStateException is swallowed and nothing is stored.
     */
    public static void saveLevel(Byte[][][] levelShowByte, LevelName currentLevelName) {
        try {
            String ser = getJson().toJson(levelShowByte, Byte[][][].class);
            getPrefs().putString(SAV_PREFIX + currentLevelName.name(), ser);
            getPrefs().flush();
        } catch (NullPointerException | IllegalStateException exc){
        }
    }

    /**
     * Returns null when the stored text can't be parsed as a 3D Byte array.
     */
    public static Byte[][][] getSavedLevel(final LevelName currentLevelName) {
        String s = getPrefs().getString(SAV_PREFIX + currentLevelName.name());
        Byte[][][] savedLevel = null;
        try {
            savedLevel = getJson().fromJson(Byte[][][].class, s);
        } catch (SerializationException se){
        }
        return savedLevel;
    }

    public static boolean isLevelSaving(LevelName currentLevelName) {
        // A null default tells a missing key apart from a stored value; a stored "[[[null]]]" also
        // counts as no save.
        String s = getPrefs().getString(SAV_PREFIX + currentLevelName.name(), null);
        if (s == null)
            return false;
        if (s.equals("[[[null]]]"))
            return false;
        return true;
    }

    /**
     * Removing the key makes isLevelSaving false for this level until the next saveLevel.
     */
    public static void resetSavedLevel(LevelName currentLevelName) {
        getPrefs().remove(SAV_PREFIX + currentLevelName.name());
        getPrefs().flush();
    }
}
