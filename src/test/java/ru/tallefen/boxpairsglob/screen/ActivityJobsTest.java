/*
 * Plays the game through GameHost as a player would and checks the activity's answers. These cover
 * interstitial counts, intents started for rating, sharing and links, the daily gift's stored
 * dates, and the about screen's message event. Buttons are found by predicates over the current
 * stage and tapped only once shown reports them on screen, on top and with nothing sliding over
 * them. Cubes are tapped at their 3D positions projected to screen coordinates. Each test must
 * call launch, which sets host for the @After teardown.
 */
package ru.tallefen.boxpairsglob.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.tallefen.boxpairsglob.GameHost.find;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Array;
import com.my.tracker.MyTracker;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.function.Predicate;

import ru.tallefen.boxpairsglob.GameHost;
import ru.tallefen.boxpairsglob.R;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.model.UserStatus;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

/**
 * The activity's services as a player meets them: interstitials, rating, sharing and links, the
 * daily gift, the about screen and the tracked events.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {
    private GameHost host;

    @After
    public void close() {
        host.close();
        // the game of the next test reads its own preferences
        Storage.setPrefs(null);
    }

    @Test
    public void interstitialsFollowMoreGamesALevelAndTheFirstBack() {
        launch(false);
        // The counter is static and not reset here, so counts are taken relative to this value.
        int shown = InterstitialAd.shownCount;
        host.tap(shown(text("moreApps")));
        assertEquals(shown + 1, InterstitialAd.shownCount);

        // Cubes 0 and 3 carry name 7, and cubes 1 and 2 carry 9, so each tap pair below clears one
        // pair.
        Vector2[] cubes = startEasyWith(7, 9, 9, 7);
        tap(cubes[0]);
        tap(cubes[3]);
        // The first Back in a level shows an interstitial and a toast instead of exiting, and
        // saves the level.
        host.back();
        assertFalse(host.activity.isFinishing());
        assertEquals(shown + 2, InterstitialAd.shownCount);
        assertEquals(host.activity.getString(R.string.onExitToast), ShadowToast.getTextOfLatestToast());
        // Only the 9s are left, as cubes 0 and 3 were removed.
        assertEquals(2, cubesIn(Storage.getSavedLevel(LevelName.Easy)));

        tap(cubes[1]);
        tap(cubes[2]);
        // Clearing the last pair offers the next level, whose button leaves MainGameScreen with
        // another interstitial.
        host.tap(shown(text("nextLvlBut")));
        assertFalse(host.game().getScreen() instanceof MainGameScreen);
        assertEquals(shown + 3, InterstitialAd.shownCount);

        // This Back now finishes the activity.
        host.back();
        assertTrue(host.activity.isFinishing());
        event("GP_OnExit");
    }

    @Test
    public void rateShareAndLinksSendTheirIntentsAndTheThirdWinAsksForARate() {
        launch(false);
        // Two wins recorded up front make the win in this test the third.
        for (int i = 0; i < 2; i++) {
            Storage.addWin();
            UserStatus.processCurrentUserStatus();
        }
        Vector2[] cubes = startEasyWith(7, 7);
        // The star image is matched by identity with the skin's drawable.
        host.tap(shown(a -> a instanceof Image && ((Image) a).getDrawable() == Textures.getUiSkinSpring().getDrawable("star-score")));
        host.tap(shown(text("shareApp")));
        // Sharing goes through a chooser that wraps an ACTION_SEND intent.
        Intent chooser = startedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(host.activity.getString(R.string.referer_share)));
        host.tap(shown(text("remindMeLater")));

        host.tap(shown(style("settings-but")));
        host.tap(shown(text("about")));
        host.tap(shown(text("privacyPolicy")));
        assertEquals("https", startedActivity().getData().getScheme());
        // No store app: the other game's page opens in the browser.
        String otherGame = "https://play.google.com/store/apps/details?id=ru.tallefen.mahjongg";
        // With checkActivities on, Robolectric refuses startActivity for intents that nothing
        // resolves, and only the https page is registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(host.activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(otherGame)), new ResolveInfo());
        host.tap(shown(text("recommendGetApp")));
        assertEquals(otherGame, startedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        host.tap(shown(text("<<")));

        // This win is the third, which brings up the rate prompt.
        tap(cubes[0]);
        tap(cubes[1]);
        assertEquals(3, (int) Storage.getIntParam(ActiveRes.winCount));
        host.tap(shown(text("rateItNow")));
        assertEquals("market://details?id=" + host.activity.getPackageName(), startedActivity().getDataString());
        assertTrue(Storage.getBoolParam(ActiveRes.wasUserRatedApp));
        event("GP_UserRateAppRun");
    }

    @Test
    public void theDailyGiftIsPlayedForFreeOrPutOffByTheBonusPeriod() {
        // The gift is stored as offered today before launch, so its dialog is shown.
        launch(true);
        String gift = Storage.getStrParam(ActiveRes.offeredBonusLevel);
        host.tap(shown(text("getItForFree")));
        assertTrue(LevelsManager.getLevelByLevelName(LevelName.valueOf(gift)).isActive());
        assertTrue(host.game().getScreen() instanceof MainGameScreen);
        assertEquals(gift, Level.getCurrentLevel().getLevelName().name());
        assertEquals(gift, event("GP_UserUseBonusLevel").params.get("label"));
        // The next offer is due tomorrow, in Storage.DATE_PATTERN.
        assertEquals(day(1), Storage.getStrParam(ActiveRes.levelBonusNextDate));
        host.close();

        // The same SharedPreferences file is reused, so the first gift is active now and a
        // different inactive level is offered.
        launch(true);
        String next = Storage.getStrParam(ActiveRes.offeredBonusLevel);
        host.tap(shown(text("noThanks")));
        assertFalse(LevelsManager.getLevelByLevelName(LevelName.valueOf(next)).isActive());
        // Refusing sets a three-day period and moves the next date three days ahead.
        assertEquals("Days3", Storage.getStrParam(ActiveRes.levelBonusPeriod));
        assertEquals(day(3), Storage.getStrParam(ActiveRes.levelBonusNextDate));
        assertTrue(Storage.isNextBonusInFuture());
    }

    @Test
    public void theAboutScreenSendsThePlayersMessageAndGoesBack() {
        launch(false);
        host.tap(shown(text("start")));
        MainGameScreen screen = (MainGameScreen) host.game().getScreen();
        // Waits for the model so the level is built before its back button is tapped.
        assertTrue(host.waitFor(() -> screen.majhongGameModel != null, 100));
        // The back button is matched by identity with the static panel's field.
        host.tap(shown(a -> a == MainGameScreen.staticPanel.backBut));
        host.tap(shown(style("go-advice-but")));
        assertTrue(host.game().getScreen() instanceof AboutScreen);
        // This KeyEvent constructor makes an ACTION_MULTIPLE event that carries the whole string
        // as typed text.
        host.graphics.getView().dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), "More levels",
                KeyCharacterMap.VIRTUAL_KEYBOARD, 0));
        // Two frames let the typed text land before send is tapped.
        host.frames(2);
        host.tap(shown(text("send")));
        MyTracker.Event message = event("GP_AboutUserMessage");
        assertEquals("message", message.params.get("category"));
        assertEquals("AboutUserMessage", message.params.get("action"));
        assertEquals("More levels", message.params.get("label"));
        assertTrue(host.game().getScreen() instanceof ChooseLevelPackScreen);

        // A second visit leaves through go-up-but without sending and lands on the pack chooser as
        // well.
        host.tap(shown(style("go-advice-but")));
        host.tap(shown(style("go-up-but")));
        assertTrue(host.game().getScreen() instanceof ChooseLevelPackScreen);
    }

    /** Launches on this test's preferences, with a gift offered for today if asked, and waits for the start button. */
    private void launch(boolean gift) {
        Context context = RuntimeEnvironment.getApplication();
        Storage.setPrefs(new AndroidPreferences(context.getSharedPreferences(Storage.PREFS_NAME, Context.MODE_PRIVATE)));
        // as services/MahjongBonus offers it
        if (gift) Storage.saveOfferedBonusLevelOnNextDate(LevelsManager.getNextNotActiveLevel(), new Date());
        MyTracker.events.clear();
        host = GameHost.launch();
        // The game's screen right after launch must be the splash, or this cast fails.
        SplashScreen splash = (SplashScreen) host.game().getScreen();
        // Waits up to 3000 frames, each at least 16 ms apart.
        assertTrue(host.waitFor(() -> splash.startButtonPanel != null && splash.startButtonPanel.startBut != null, 3000));
    }

    /**
     * Starts Easy from a saved game with the given cubes on its base (rows 1 and 2 of columns 1 and
     * 4) and returns where they stand on the screen once they have landed.
     */
    private Vector2[] startEasyWith(int... names) {
        // Two tiers of 4 rows by 6 columns; null cells are empty and only tier 0 is filled.
        Byte[][][] board = new Byte[2][4][6];
        // For example i=0 goes to [0][1][1], i=1 to [0][1][4], i=2 to [0][2][1] and i=3 to
        // [0][2][4].
        for (int i = 0; i < names.length; i++) board[0][1 + i / 2][i % 2 == 0 ? 1 : 4] = (byte) names[i];
        // Saved under Easy so that start resumes this board.
        Storage.saveLevel(board, LevelName.Easy);
        host.tap(shown(text("start")));
        MainGameScreen screen = (MainGameScreen) host.game().getScreen();
        assertTrue(host.waitFor(() -> screen.majhongGameModel != null && landed(screen.majhongGameModel.getAllInstances()), 600));
        // the level's name slides over the screen for some seconds and takes the taps meanwhile
        assertTrue(host.waitFor(() -> find(stage().getRoot(), a -> a instanceof Label && ((Label) a).textEquals("Easy")) == null, 1500));
        Vector2[] cubes = new Vector2[names.length];
        for (int i = 0; i < names.length; i++) {
            // Relies on the model's instance i being the cube placed for names[i].
            Vector3 v = screen.cam.project(screen.majhongGameModel.getAllInstances().get(i).transform.getTranslation(new Vector3()));
            // cam.project returns y counted from the bottom, while taps take y from the top, so y
            // is flipped.
            cubes[i] = new Vector2(v.x, Gdx.graphics.getHeight() - v.y);
        }
        return cubes;
    }

    private static boolean landed(Array<? extends ModelInstance> cubes) {
        // Landed means every cube's translation has y exactly 0.
        for (ModelInstance cube : cubes) if (cube.transform.getTranslation(new Vector3()).y != 0) return false;
        return true;
    }

    /** Taps a cube once no panel moves over it. */
    private void tap(Vector2 point) {
        // Converted once to stage coordinates, the space moves works in.
        Vector2 p = stage().screenToStageCoordinates(point.cpy());
        assertTrue(host.waitFor(() -> !moves(stage().getRoot(), p, false), 1500));
        host.tap(point.x, point.y);
    }

    private static int cubesIn(Byte[][][] board) {
        int n = 0;
        // Counts the non-null cells over every tier, row and column.
        for (Byte[][] tier : board) for (Byte[] row : tier) for (Byte cube : row) if (cube != null) n++;
        return n;
    }

    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        // Uses the same pattern as Storage with the default locale, so the strings compare equal.
        return new SimpleDateFormat(Storage.DATE_PATTERN, Locale.getDefault()).format(c.getTime());
    }

    private Intent startedActivity() {
        // getNextStartedActivity takes the intent off the queue, so each call returns the next one
        // started.
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The tracker's last event of this name. */
    private static MyTracker.Event event(String name) {
        // Searches from the end so that the latest event of the name wins.
        for (int i = MyTracker.events.size() - 1; i >= 0; i--)
            if (MyTracker.events.get(i).name.equals(name)) return MyTracker.events.get(i);
        throw new AssertionError("no event " + name);
    }

    private static Predicate<Actor> text(String key) {
        // "<<" is used as it stands; every other key is looked up in the string bundle.
        String text = key.equals("<<") ? key : Assets.bdl().get(key);
        return a -> a instanceof TextButton && ((TextButton) a).getText().toString().equals(text);
    }

    private static Predicate<Actor> style(String name) {
        // The style is compared by identity with the skin's instance.
        return a -> a instanceof ImageButton && ((ImageButton) a).getStyle() == Textures.getUiSkinSpring().get(name, ImageButton.ImageButtonStyle.class);
    }

    /** Waits until such an actor of the current screen rests on the screen on top, and returns it. */
    private Actor shown(Predicate<Actor> what) {
        Actor[] found = {null};
        // The one-element array carries the lambda's result out, and GameHost.find returns the
        // first match in depth-first order.
        assertTrue(host.waitFor(() -> (found[0] = find(stage().getRoot(), what.and(ActivityJobsTest::atRest))) != null, 1500));
        return found[0];
    }

    private static Stage stage() {
        InputProcessor input = Gdx.input.getInputProcessor();
        // The input processor is either the stage itself or a multiplexer whose first processor is
        // the stage.
        return (Stage) (input instanceof InputMultiplexer ? ((InputMultiplexer) input).getProcessors().first() : input);
    }

    /** On the screen, on top, and nothing moves over it (a sliding caption takes the taps too). */
    private static boolean atRest(Actor actor) {
        Vector2 c = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        Actor top = actor.getStage().hit(c.x, c.y, true);
        // The bounds are strict here, so a centre on the screen's edge does not count.
        return c.x > 0 && c.y > 0 && c.x < Gdx.graphics.getWidth() && c.y < Gdx.graphics.getHeight()
                && top != null && top.isDescendantOf(actor) && !moves(actor.getStage().getRoot(), c, false);
    }

    /** Whether a moving actor (its own actions or a parent's) covers the point. */
    private static boolean moves(Actor actor, Vector2 point, boolean moving) {
        // Once set, moving passes down to every child, so anything inside a moving group counts as
        // moving.
        moving |= actor.hasActions();
        Vector2 p = actor.stageToLocalCoordinates(point.cpy());
        // The point, in this actor's local space, must fall inside its own width and height.
        if (moving && p.x >= 0 && p.y >= 0 && p.x < actor.getWidth() && p.y < actor.getHeight()) return true;
        if (actor instanceof Group) for (Actor child : ((Group) actor).getChildren().toArray(Actor.class)) if (moves(child, point, moving)) return true;
        return false;
    }
}
