/*
 * Drives the game under Robolectric through its 3D choosers by tapping UI actors and projected
 * model positions, then checks the active screen, stored coins and level states. Both tests begin
 * with startLevel, and toPack climbs from a level to its pack's level chooser and on to the pack
 * chooser, then taps the pack's portal. Preview and portal taps come from the screen's private cam
 * field, read by reflection, whose projection is flipped to top-left touch coordinates so that a
 * tap lands where the model is drawn. Coins and tracked events are shared state, so they are set
 * or cleared before they are checked.
 */
package ru.tallefen.boxpairsglob.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.my.tracker.MyTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import ru.tallefen.boxpairsglob.GameHost;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

/**
 * The 3D choosers: from a level up to its pack's level chooser and the pack chooser, a pack's
 * portal, and the level previews (open, unlocked for coins, or offered for sale).
 */
@RunWith(RobolectricTestRunner.class)
public class ChooserTest {

    @Test
    public void tappingAPackPortalFliesThereAndOpensThatPacksLevels() throws Exception {
        GameHost host = startLevel();
        ChooseLevelScreen lp1 = toPack(host, LevelPackName.lp1);
        // Each preview carries its LevelName in userData, so its level and that level's pack can
        // be looked up directly.
        for (ModelInstance preview : lp1.levelInstances) {
            assertEquals(LevelPackName.lp1, LevelsManager.getLevelByLevelName((LevelName) preview.userData).getLevelPackName());
        }
        assertEquals(5, lp1.levelInstances.size);
        host.close();
    }

    @Test
    public void tappedPreviewStartsUnlocksForCoinsOrOffersThePack() throws Exception {
        // The event list is static and is cleared here, so the final anyMatch only sees events
        // recorded during this test.
        MyTracker.events.clear();
        GameHost host = startLevel();
        // Back from the starting level opens a level chooser; the next assert confirms that its
        // front preview is a free-pack level, which starts at once when tapped.
        host.tap(MainGameScreen.staticPanel.backBut);
        ChooseLevelScreen free = loaded(host);
        Level open = tapFrontPreview(host, free);
        assertEquals(LevelPackName.free, open.getLevelPackName());
        assertTrue(host.game().getScreen() instanceof MainGameScreen);
        assertEquals(open.getLevelName(), Level.getCurrentLevel().getLevelName());

        ChooseLevelScreen lp1 = toPack(host, LevelPackName.lp1);
        Level locked = LevelsManager.getLevelByLevelName((LevelName) front(lp1).userData);
        assertFalse(locked.isActive());
        int cost = locked.getCostLevelForCoins();
        // One coin short of the unlock cost, the tap cannot pay: the chooser stays current and the
        // pack's buy panel is shown instead.
        Storage.saveParam(ActiveRes.coins, cost - 1);
        tapFrontPreview(host, lp1);
        assertSame(lp1, host.game().getScreen());
        // The buy button is matched by its full localized text for pack "1", the pack that lp1's
        // locked level belongs to.
        String buyText = Assets.bdl().format("buyButtonLP", "1");
        TextButton buy = (TextButton) GameHost.find(ChooseLevelScreen.staticStage.getRoot(),
                a -> a instanceof TextButton && ((TextButton) a).getText().toString().equals(buyText));
        // The panel slides in through actions, so its Y is read only once they have finished,
        // within a bound of 600.
        host.waitFor(() -> buy.getParent().getActions().size == 0, 600);
        assertEquals(0, buy.getParent().getY(), 0.1f);
        assertEquals(cost - 1, (int) Storage.getIntParam(ActiveRes.coins));

        // With 100 coins over the cost, the unlock succeeds and exactly 100 remain, which the
        // check on coins below confirms.
        Storage.saveParam(ActiveRes.coins, cost + 100);
        tapFrontPreview(host, lp1);
        assertTrue(host.game().getScreen() instanceof MainGameScreen);
        assertEquals(locked.getLevelName(), Level.getCurrentLevel().getLevelName());
        assertTrue(locked.isActive());
        assertEquals(100, (int) Storage.getIntParam(ActiveRes.coins));
        // The earlier short-of-coins tap must have recorded the dialog-opening event by name.
        assertTrue(MyTracker.events.stream().anyMatch(e -> e.name.equals("GP_OpenDialogBuyLevelPack")));
        host.close();
    }

    /** Launches the game on this test's own (empty) preferences and starts the current level (Easy). */
    private static GameHost startLevel() {
        Storage.setPrefs(null);
        GameHost host = GameHost.launch();
        SplashScreen splash = (SplashScreen) host.game().getScreen();
        // Start is tapped only once its panel and button exist, within a bound of 3000.
        host.waitFor(() -> splash.startButtonPanel != null && splash.startButtonPanel.startBut != null, 3000);
        host.frames(60);
        host.tap(splash.startButtonPanel.startBut);
        host.frames(10);
        return host;
    }

    /** From a level: up to its pack's level chooser, up to the pack chooser, then that pack's portal. */
    private static ChooseLevelScreen toPack(GameHost host, LevelPackName pack) throws Exception {
        host.tap(MainGameScreen.staticPanel.backBut);
        // loaded waits for the level chooser's panel before its pack-chooser button is read and
        // tapped.
        host.tap(loaded(host).staticPanel.openChooseLevelPackScrBut);
        ChooseLevelPackScreen packs = (ChooseLevelPackScreen) host.game().getScreen();
        host.waitFor(() -> packs.staticPanel != null, 600);
        ModelInstance portal = null;
        // Portals carry their LevelPackName in userData and are matched by identity; if several
        // match, the last one wins.
        for (ModelInstance mi : packs.levelInstances) if (mi.userData == pack) portal = mi;
        Vector3 onScreen = screenPoint(packs, portal);
        float w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
        // While the portal lies right of 80% of the width, up to five leftward drags at 80% height
        // bring it into view; on a 1080-wide screen each drag runs from x 864 to x 270.
        for (int i = 0; i < 5 && onScreen.x > w * 0.8f; i++) {
            drag(host, w * 0.8f, h * 0.8f, w * 0.25f, h * 0.8f);
            onScreen = screenPoint(packs, portal);
        }
        host.tap(onScreen.x, onScreen.y);
        // waitFor reports whether the level chooser became current within the bound, so a tap that
        // misses the portal fails here.
        assertTrue(host.waitFor(() -> host.game().getScreen() instanceof ChooseLevelScreen, 1000));
        return loaded(host);
    }

    /**
     * Casts the current screen and waits until its staticPanel is set; the wait's result is not
     * checked, so the screen is returned even if the wait ran out.
     */
    private static ChooseLevelScreen loaded(GameHost host) {
        ChooseLevelScreen screen = (ChooseLevelScreen) host.game().getScreen();
        host.waitFor(() -> screen.staticPanel != null, 600);
        return screen;
    }

    /** Taps the preview nearest to the camera and returns its level. */
    private static Level tapFrontPreview(GameHost host, ChooseLevelScreen screen) throws Exception {
        ModelInstance front = front(screen);
        Vector3 onScreen = screenPoint(screen, front);
        host.tap(onScreen.x, onScreen.y);
        return LevelsManager.getLevelByLevelName((LevelName) front.userData);
    }

    /**
     * Picks the preview whose translation lies closest to the camera position, keeping the earlier
     * one on a tie; an empty list gives null.
     */
    private static ModelInstance front(ChooseLevelScreen screen) throws Exception {
        Vector3 eye = cam(screen).position;
        ModelInstance front = null;
        for (ModelInstance mi : screen.levelInstances) {
            if (front == null || mi.transform.getTranslation(new Vector3()).dst(eye)
                    < front.transform.getTranslation(new Vector3()).dst(eye)) front = mi;
        }
        return front;
    }

    /** The instance's position on the screen, top-left origin. */
    private static Vector3 screenPoint(Object screen, ModelInstance mi) throws Exception {
        // Camera.project yields window coordinates with y counted from the bottom, and touches
        // count y from the top, so y is flipped against the height: with a height of 1920, a
        // projected y of 400 becomes 1520.
        Vector3 v = cam(screen).project(mi.transform.getTranslation(new Vector3()));
        return v.set(v.x, Gdx.graphics.getHeight() - v.y, 0);
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses, so each
     * screen passed in must declare its own field named cam.
     */
    private static Camera cam(Object screen) throws Exception {
        Field f = screen.getClass().getDeclaredField("cam");
        f.setAccessible(true);
        return (Camera) f.get(screen);
    }

    /**
     * Sends one down, ten moves at 20 ms steps and an up at 300 ms, all sharing downTime t; move i
     * sits i/10 of the way along, so i = 5 is the midpoint, and a frame after each event lets the
     * game consume it.
     */
    private static void drag(GameHost host, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        host.graphics.getView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        host.frames(1);
        for (int i = 1; i <= 10; i++) {
            host.graphics.getView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
            host.frames(1);
        }
        host.graphics.getView().dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x2, y2, 0));
        host.frames(3);
    }
}
