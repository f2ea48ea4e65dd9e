/*
 * Keeps the game's sound effects and its single background Music object in static fields.
 * soundsInit must run before any effect is played, because the effect fields are null until then.
 * musicRecords always has the built-in "Classic" record at index 0 and device tracks after it, so
 * a title's position in musicTitleList is the id that musicPlayById takes. Volumes come from
 * Storage on every play.
 */
package ru.tallefen.boxpairsglob.settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.ArrayList;
import java.util.List;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.sound.MusicRecord;
import ru.tallefen.boxpairsglob.utils.Assets;

public class GameSounds {

    private static Music music;
    private static Sound flySound;
    private static Sound gameoverSound;
    private static Sound fanfarySound;
    private static Sound rejectSound;
    private static Sound shuffleSound;
    private static Sound combo1;
    private static Sound combo2;
    private static Sound combo3;

    /**
     * Title cache, parallel by index to musicRecords; rebuilt by musicTitleList.
     */
    static List<String> musicList;
    private static List<MusicRecord> musicRecords;


    public static void soundsInit(){
        musicRecords = new ArrayList<MusicRecord>();
        // Inserted at index 0 so that id 0 maps to the bundled track in musicPlayById.
        musicRecords.add(0, new MusicRecord("-1", "Classic", "Mahjong Music", null, null, null));

        flySound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/fly.mp3"));
        gameoverSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/game_over.mp3"));
        fanfarySound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/fanfary.mp3"));
        rejectSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/shuffle.mp3"));
        shuffleSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/reject.mp3"));
        combo1 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/combo1.mp3"));
        combo2 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/combo2.mp3"));
        combo3 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/combo3.mp3"));
    }

    public static void reloadMusic()
    {
        // Permission is requested before the device music list is read.
        Mahjong3DBoxGame.requestHandler.requestPermissionsForMusic();
        musicRecords = Mahjong3DBoxGame.requestHandler.getAllMusicList();
        musicRecords.add(0, new MusicRecord("-1", "Classic", "Mahjong Music", null, null, null));
        // The titles are read again from the new records.
        musicList = null;
    }

    /**
     * Sets the volume of the current track and saves it; music must already be assigned, as it is
     * when musicPlayById calls this.
     */
    public static void setMusicVolume(float v)
    {
        music.setVolume(v);
        Storage.setMusicVolume(v);
    }

    public static void musicStop(){
        if (music == null)
            return;
        music.stop();
    }

    /**
     * Stops and disposes the old track before loading the new one. Example: id 3 opens
     * musicRecords.get(3).DATA as an absolute file path, and a load error there falls back to the
     * bundled track. An id outside the list throws from get and isn't caught.
     */
    public static void musicPlayById(Integer id){
        musicStop();
        if (music != null)
            music.dispose();
        if (id == 0)
           music = getDefaultMusic();
        else {
            try {
                music = Gdx.audio.newMusic(Gdx.files.absolute(musicRecords.get(id).DATA));
            }
            catch (GdxRuntimeException exception){
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.ErrorMusicLoad,
                        exception.getMessage() + "stacktrace:" + Assets.stackTraceToString(exception));
                music = getDefaultMusic();
            }
        }

        // A newly loaded track starts at the saved music volume, not at the library default.
        setMusicVolume(Storage.getMusicVolume());
        music.setLooping(true);
        music.play();
    }

    private static Music getDefaultMusic(){
        if (MathUtils.randomBoolean()) {
            return Gdx.audio.newMusic(Gdx.files.internal("data/sounds/classic_unlimit.mp3"));
        }
        else {
            return Gdx.audio.newMusic(Gdx.files.internal("data/sounds/classic_unlimit.mp3"));
        }
    }



    public static void fanfarySoundPlay(){
        fanfarySound.play(Storage.getSoundVolume());
    }

    public static void gameOverSoundPlay(){
        gameoverSound.play(Storage.getSoundVolume());
    }

    public static void flySoundPlay(){
        flySound.play(Storage.getSoundVolume());
    }

    public static void rejectSoundPlay(){
        rejectSound.play(Storage.getSoundVolume());
    }

    public static void shuffleSoundPlay(){
        shuffleSound.play(Storage.getSoundVolume());
    }

    /**
     * False while no track has been loaded.
     */
    public static boolean isMusicPlaying() {
        if (music == null)
            return false;
        return music.isPlaying();
    }

    /**
     * Example: comboCount 5 plays combo3; 0 or a negative count plays nothing.
     */
    public static void playCombo(byte comboCount){
        if (comboCount == 1) combo1.play(Storage.getSoundVolume());
        if (comboCount == 2) combo2.play(Storage.getSoundVolume());
        if (comboCount >= 3) combo3.play(Storage.getSoundVolume());
    }

    /**
     * Rebuilt when the cache is missing or its size differs from musicRecords; reloadMusic nulls
     * it so that a same-size but changed list is also rebuilt.
     */
    public static List<String> musicTitleList() {
        if ( musicList == null ||
                musicList != null && musicRecords.size() != musicList.size() ) {
            musicList = new ArrayList<String>();
            for (MusicRecord m : musicRecords)
                musicList.add(m.TITLE);
        }
        return musicList;
    }
}
