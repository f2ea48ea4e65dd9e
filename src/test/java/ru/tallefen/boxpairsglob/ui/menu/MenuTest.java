/*
 * UI tests that launch the whole game through GameHost and drive it the way a user would. They tap
 * scene2d actors found by predicate, drag menu lists with raw MotionEvents, and wait for slide
 * animations to finish before reading positions. Most tests reach a level through startLevel, open
 * the left menu from the in-game panel, and then check the effects in Storage, in MyTracker's
 * recorded events and in the current screen. Private game fields are read by reflection through
 * get. The game's state is static (MainGameScreen.staticPanel, the current level, Storage), so
 * each test starts from launch, which swaps in fresh preferences, and ends with host.close().
 */
package ru.tallefen.boxpairsglob.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ru.tallefen.boxpairsglob.GameHost.find;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidMusic;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.my.tracker.MyTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import ru.tallefen.boxpairsglob.GameHost;
import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.R;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.model.BambooModel;
import ru.tallefen.boxpairsglob.model.DiceTexture;
import ru.tallefen.boxpairsglob.model.LevelRecords;
import ru.tallefen.boxpairsglob.screen.ChooseLevelPackScreen;
import ru.tallefen.boxpairsglob.screen.ChooseLevelScreen;
import ru.tallefen.boxpairsglob.screen.MainGameScreen;
import ru.tallefen.boxpairsglob.settings.GameSounds;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

/**
 * The level's menus: the left menu (level packs and their levels, help, about), the settings,
 * the end menu's next button; and the splash's sound button.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void leftMenuPlaysOrUnlocksPackLevelsAndShowsHelpAndVersion() throws Exception {
        // The tracker's event list is static; it is cleared so the purchase check sees only this
        // test's events.
        MyTracker.events.clear();
        GameHost host = startLevel();
        MainLeftMenu left = openLeftMenu(host);
        host.tap(find(left.leftMenu, text(Assets.bdl().get("help"))));
        // After the slide-in settles, a Y of 0 puts the help panel at the bottom of the stage,
        // fully shown.
        settle(host, left.helpMenu.helpMenu);
        assertEquals(0, left.helpMenu.helpMenu.getY(), 0.1f);
        assertNotNull(find(left.helpMenu.helpMenu, text(Assets.bdl().get("helpText"))));
        host.tap(find(left.leftMenu, text(Assets.bdl().get("about"))));
        settle(host, left.aboutMenu.aboutMenu);
        assertEquals(0, left.aboutMenu.aboutMenu.getY(), 0.1f);
        // Opening about moves help back to Y equal to the screen height, which is off the top of
        // the screen.
        assertEquals(Gdx.graphics.getHeight(), left.helpMenu.helpMenu.getY(), 0.1f);
        // The version line is the bundle's "appVersion" text, a space, then the ga_appVersion
        // string resource.
        assertNotNull(find(left.aboutMenu.aboutMenu, text(Assets.bdl().get("appVersion") + " "
                + host.activity.getString(R.string.ga_appVersion))));

        // An unlocked level of the free pack, other than the current one; tapping its row starts
        // it.
        Level open = packLevel(host, left, LevelPackName.free);
        host.tap(find(root(), user(open)));
        assertTrue(host.game().getScreen() instanceof MainGameScreen);
        assertEquals(open.getLevelName(), Level.getCurrentLevel().getLevelName());

        // Lets the new level screen run a few frames before its panel's left menu is opened.
        host.frames(10);
        Level locked = packLevel(host, openLeftMenu(host), LevelPackName.lp1);
        // On fresh preferences the lp1 pack's level starts out locked.
        assertFalse(locked.isActive());
        // Gives exactly 100 more coins than the level costs, so the balance after buying must be
        // 100; for example, a cost of 300 stores 400 and leaves 100.
        Storage.saveParam(ActiveRes.coins, locked.getCostLevelForCoins() + 100);
        host.tap(find(root(), user(locked)));
        assertEquals(locked.getLevelName(), Level.getCurrentLevel().getLevelName());
        assertTrue(locked.isActive());
        assertEquals(100, (int) Storage.getIntParam(ActiveRes.coins));
        assertTrue(MyTracker.events.stream().anyMatch(e -> e.name.equals("GP_BuyLevelForCoins")));
        host.close();
    }

    @Test
    public void settingsChangeDiceComplexityVolumesMusicAndOpenTips() throws Exception {
        MyTracker.events.clear();
        GameHost host = startLevel();
        // Grants storage permission and registers Songs under the "media" authority, the authority
        // of MediaStore URIs, so media queries made during this test get its one row.
        Shadows.shadowOf(host.activity).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Songs.class, "media");
        MainLeftMenu left = openLeftMenu(host);
        host.tap(find(left.leftMenu, text(Assets.bdl().get("settings"))));
        settle(host, left.settingsMenu.settingsMenu);
        Group settings = left.settingsMenu.settingsMenu;
        assertEquals(0, settings.getY(), 0.1f);

        // The dice texture choices carry their DiceTexture as the actor's user object.
        host.tap(find(settings, user(DiceTexture.japonics)));
        assertEquals("japonics", Storage.getStrParam(ActiveRes.currentDiceTexture));
        // Of the sliders, only the complexity slider has a minimum of 15, which tells it apart
        // from the volume sliders.
        Slider complexity = (Slider) find(settings, a -> a instanceof Slider && ((Slider) a).getMinValue() == 15);
        scrollTo(host, complexity);
        // Fraction 0 sets the slider to its minimum, so the complexity becomes 15 and the label
        // shows it under "number".
        tapAt(host, complexity, 0);
        assertEquals(15, Storage.getComplexityValue());
        assertEquals(Assets.bdl().get("number") + "\n15", left.settingsMenu.complexityLabel.getText().toString());

        SelectBox<?> music = (SelectBox<?>) find(settings, a -> a instanceof SelectBox);
        scrollTo(host, music);
        List<Slider> volumes = new java.util.ArrayList<>(); // sound, then music
        // add always returns true, so the predicate never matches; find walks the whole tree, and
        // the list collects every slider with a maximum of 100 in tree order.
        find(settings, a -> a instanceof Slider && ((Slider) a).getMaxValue() == 100 && !volumes.add((Slider) a));
        tapAt(host, volumes.get(0), 0);
        // The stored music volume is the slider value divided by 100; the exact value depends on
        // the slider's step and padding, so it is compared with the slider's own value rather than
        // with 0.8.
        tapAt(host, volumes.get(1), 0.8f);
        assertEquals(0, Storage.getSoundVolume(), 0.01f);
        assertTrue(Storage.getMusicVolume() > 0.6f);
        assertEquals(volumes.get(1).getValue() / 100, Storage.getMusicVolume(), 0.01f);

        host.tap(music);
        host.frames(5);
        com.badlogic.gdx.scenes.scene2d.ui.List<?> list = music.getScrollPane().getList();
        // Two entries; the second one is the row served by Songs.
        assertEquals(2, list.getItems().size);
        // Rows run from the top of the list down, so row 1 spans from one to two item heights
        // below the top, and 1.5 item heights below the top is its centre.
        Vector2 item = list.localToStageCoordinates(new Vector2(list.getWidth() / 2, list.getHeight() - list.getItemHeight() * 1.5f));
        list.getStage().stageToScreenCoordinates(item);
        // Holds the track playing before the change, so that afterwards its player field can be
        // checked for being cleared.
        Music classic = (Music) get(null, "music", GameSounds.class);
        host.tap(item.x, item.y);
        assertEquals(1, (int) Storage.getIntParam(ActiveRes.selectedMusicIndex));
        assertTrue(GameSounds.isMusicPlaying());
        assertNull(get(classic, "player", AndroidMusic.class));
        assertTrue(MyTracker.events.stream().anyMatch(e -> e.name.equals("GP_ChangeMusic") && e.params.get("label").equals("My Song")));

        // tipsMenu is private to the panel and is read by reflection.
        TipsMenu tips = (TipsMenu) get(MainGameScreen.staticPanel, "tipsMenu");
        // "<<" leaves settings and returns to the left menu.
        host.tap(find(left.leftMenu, text("<<")));
        settle(host, left.settingsMenu.settingsMenu);
        // Tapping the last child added to the tips group closes the tips.
        host.tap(tips.tipsMenu.getChildren().peek());
        assertFalse(tips.isOpen);
        // Looked up now; the settings group is the same object when it opens again below.
        Actor openTips = find(settings, text(Assets.bdl().get("openTips")));
        host.tap(find(openLeftMenu(host).leftMenu, text(Assets.bdl().get("settings"))));
        settle(host, settings);
        scrollTo(host, openTips);
        host.tap(openTips);
        assertTrue(tips.isOpen);

        // Starts another free level, so the new board is built with the complexity and dice
        // texture chosen above.
        Level next = packLevel(host, left, LevelPackName.free);
        host.tap(find(root(), user(next)));
        MainGameScreen screen = (MainGameScreen) host.game().getScreen();
        host.frames(5);
        Texture japonics = Assets.assetsManager().get(DiceTexture.japonics.getPath());
        // Every cube's number must be under the complexity of 15, and its diffuse texture must be
        // the loaded japonics texture itself.
        for (BambooModel cube : (List<BambooModel>) get(screen.majhongGameModel, "bamboos")) {
            assertTrue(Integer.parseInt(cube.bambooName) < 15);
            assertSame(japonics, ((TextureAttribute) cube.modelInstance.materials.get(0).get(TextureAttribute.Diffuse)).textureDescription.texture);
        }
        host.close();
    }

    @Test
    public void endMenuNextGoesToThePacksLevelsOrToThePacksOnceThePackIsDone() throws Exception {
        // levelRecords is private; each free-pack level's records are replaced by an empty
        // LevelRecords, and the finally block puts the originals back even if an assertion fails.
        Field records = Level.class.getDeclaredField("levelRecords");
        records.setAccessible(true);
        Map<Level, Object> saved = new HashMap<>();
        for (Level level : LevelPackName.getLevelByLvlPack(LevelPackName.free)) {
            saved.put(level, records.get(level));
            records.set(level, new LevelRecords());
        }
        GameHost host = startLevel();
        try {
            // Opens the end menu directly, without playing the level out.
            MainGameScreen.staticPanel.openEndLevelMenu(false);
            host.tap(settle(host, ((EndLevelMenu) get(MainGameScreen.staticPanel, "endLevelMenu")).nextBut));
            // While the pack still has levels without a score, next leads to that pack's level
            // list.
            assertTrue(host.game().getScreen() instanceof ChooseLevelScreen);

            // Each level gets a score of 1 and a maximum score, so no level of the pack is left
            // without one.
            for (Level level : saved.keySet()) {
                level.getRecords().addToScore(1);
                level.getRecords().updateMaxScore();
            }
            // Restarts the level screen so that a new panel and end menu are built after the
            // records change.
            Mahjong3DBoxGame.game.startCurrentLevelScreen();
            host.frames(5);
            MainGameScreen.staticPanel.openEndLevelMenu(false);
            host.tap(settle(host, ((EndLevelMenu) get(MainGameScreen.staticPanel, "endLevelMenu")).nextBut));
            // With the pack done, next leads back to the pack list instead.
            assertTrue(host.game().getScreen() instanceof ChooseLevelPackScreen);
        } finally {
            for (Map.Entry<Level, Object> entry : saved.entrySet()) records.set(entry.getKey(), entry.getValue());
        }
        host.close();
    }

    @Test
    public void splashSoundButtonMutesAndUnmutes() throws Exception {
        GameHost host = launch();
        // Waits up to 3000 ms for the splash's sound button to exist, then runs 60 frames before
        // tapping it.
        host.waitFor(() -> find(((Stage) Gdx.input.getInputProcessor()).getRoot(), a -> a instanceof ImageButton) != null, 3000);
        host.frames(60);
        ImageButton sound = (ImageButton) find(((Stage) Gdx.input.getInputProcessor()).getRoot(), a -> a instanceof ImageButton);
        host.tap(sound);
        // Checked means muted: music volume 0 and sound volume 0.1.
        assertTrue(sound.isChecked());
        assertEquals(0, Storage.getMusicVolume(), 0.001f);
        assertEquals(0.1f, Storage.getSoundVolume(), 0.001f);
        host.tap(sound);
        assertFalse(sound.isChecked());
        // Unchecking sets both volumes to 0.5 on these fresh preferences.
        assertEquals(0.5f, Storage.getMusicVolume(), 0.001f);
        assertEquals(0.5f, Storage.getSoundVolume(), 0.001f);
        // A third tap mutes again, so the game starts muted and the playing track's volume must be
        // 0.
        host.tap(sound);
        host.tap(find(sound.getStage().getRoot(), text(Assets.bdl().get("start"))));
        host.frames(5);
        assertEquals(0, ((Music) get(null, "music", GameSounds.class)).getVolume(), 0.001f);
        host.close();
    }

    /** One song in the device's media store. */
    public static class Songs extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes whatever columns the caller asks for, and the row's six values fill
            // them in that order; MatrixCursor.addRow throws IllegalArgumentException if the
            // projection does not have exactly six columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"7", "Me", "My Song", "/sdcard/Music/song.mp3", "song.mp3", "1000"});
            return cursor;
        }

        /**
         * The remaining operations do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Starts the game on this test's own (empty) preferences. */
    private static GameHost launch() {
        Storage.setPrefs(null);
        return GameHost.launch();
    }

    /**
     * Launches the game, waits up to 3000 ms for the splash's start button, lets 60 frames pass
     * and taps it. It then waits until the game panel exists and the level name shown on start has
     * gone.
     */
    private static GameHost startLevel() {
        GameHost host = launch();
        host.waitFor(() -> find(((Stage) Gdx.input.getInputProcessor()).getRoot(), text(Assets.bdl().get("start"))) != null, 3000);
        host.frames(60);
        host.tap(find(((Stage) Gdx.input.getInputProcessor()).getRoot(), text(Assets.bdl().get("start"))));
        // The level's name slides over the left menu and leaves after about 9 s.
        host.waitFor(() -> MainGameScreen.staticPanel != null
                && find(root(), text(Level.getCurrentLevel().getLevelName().name())) == null, 3000);
        return host;
    }

    /**
     * Taps the panel's settings button and waits for the left menu to slide in; an X of 0 means it
     * is fully open.
     */
    private static MainLeftMenu openLeftMenu(GameHost host) throws Exception {
        host.tap((Actor) get(MainGameScreen.staticPanel, "settingsOpenBut"));
        MainLeftMenu left = (MainLeftMenu) get(MainGameScreen.staticPanel, "mainLeftMenu");
        settle(host, left.leftMenu);
        assertEquals(0, left.leftMenu.getX(), 0.1f);
        return left;
    }

    /** Opens the left menu's level packs, then the given pack's levels; returns the first one listed but the current one. */
    private static Level packLevel(GameHost host, MainLeftMenu left, LevelPackName pack) {
        // Opens the pack list, waits for it to slide in at Y 0, then scrolls to the pack's row and
        // taps it; the rows are found by their user object.
        host.tap(find(left.leftMenu, text(Assets.bdl().get("level"))));
        settle(host, left.levelPackMenu.levelPackMenu);
        assertEquals(0, left.levelPackMenu.levelPackMenu.getY(), 0.1f);
        host.tap(scrollTo(host, find(left.levelPackMenu.levelPackMenu, a -> a instanceof Label && a.getUserObject() == pack)));
        Level current = Level.getCurrentLevel();
        // Level rows are Labels carrying their Level; the current level is skipped because tapping
        // its row would not start a different level.
        Actor row = find(root(), a -> a instanceof Label && a.getUserObject() instanceof Level && a.getUserObject() != current);
        scrollTo(host, settle(host, row));
        Level level = (Level) row.getUserObject();
        assertEquals(pack, level.getLevelPackName());
        return level;
    }

    /** Waits until the actor and the panels holding it have stopped moving. */
    private static Actor settle(GameHost host, Actor actor) {
        host.waitFor(() -> {
            // Walks up through the parents as well, since a panel that is still sliding moves the
            // actor with it; waits at most 600 ms.
            for (Actor a = actor; a != null; a = a.getParent()) if (a.getActions().size > 0) return false;
            return true;
        }, 600);
        return actor;
    }

    private static Group root() {
        Object input = Gdx.input.getInputProcessor();
        // During a level the input processor is a multiplexer whose first processor is the UI
        // stage; on the splash it is the Stage itself.
        if (input instanceof InputMultiplexer) input = ((InputMultiplexer) input).getProcessors().first();
        return ((Stage) input).getRoot();
    }

    private static Predicate<Actor> text(String text) {
        // Matches Labels and TextButtons whose text is exactly the given string.
        return a -> (a instanceof Label && ((Label) a).getText().toString().equals(text))
                || (a instanceof TextButton && ((TextButton) a).getText().toString().equals(text));
    }

    private static Predicate<Actor> user(Object object) {
        // Compares by identity, not equals.
        return a -> a.getUserObject() == object;
    }

    /** Taps a slider at the given fraction of its width. */
    private static void tapAt(GameHost host, Slider slider, float fraction) {
        // Keeps 2 px from each end, so fraction 0 lands 2 px in from the left; for a width of 204,
        // fraction 0.8 gives x = 2 + 200 × 0.8 = 162. The point then goes to stage and then screen
        // coordinates.
        Vector2 point = slider.localToStageCoordinates(new Vector2(2 + (slider.getWidth() - 4) * fraction, slider.getHeight() / 2));
        slider.getStage().stageToScreenCoordinates(point);
        host.tap(point.x, point.y);
    }

    /** Drags the menu's list up, slowly so it does not fling, until the actor is on the screen. */
    private static Actor scrollTo(GameHost host, Actor actor) {
        // Drags 30 px to the right of x = width / WDivider, at 60% of the screen height.
        float x = Gdx.graphics.getWidth() / MainLeftMenu.WDivider + 30;
        float y = Gdx.graphics.getHeight() * 0.6f;
        // Repeats at most 20 times while the actor's stage Y is below 60. Screen Y grows downward,
        // so lowering y moves the finger up by 10 px a step, 60 px in all.
        for (int i = 0; i < 20 && actor.localToStageCoordinates(new Vector2()).y < 60; i++) {
            long t = SystemClock.uptimeMillis();
            host.graphics.getView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 6; step++) {
                host.frames(1);
                host.graphics.getView().dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y - step * 10, 0));
            }
            // The pause before lifting the finger, with the up event stamped 500 ms after the
            // down, keeps the release slow.
            host.frames(20);
            host.graphics.getView().dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y - 60, 0));
            host.frames(5);
        }
        return actor;
    }

    private static Object get(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's runtime class, so a field declared in a
        // superclass is not found through this overload.
        return get(owner, name, owner.getClass());
    }

    /**
     * With a null owner this reads a static field of the given type.
     */
    private static Object get(Object owner, String name, Class<?> type) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
