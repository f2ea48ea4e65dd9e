/*
 * Plays the Easy level end to end under Robolectric, with every test starting from openLevel. That
 * method resets the static camera angles, taps Start, waits until every cube is installed and
 * tilts the view with a vertical drag. Cubes are read by reflection from the model's private
 * bamboos field; since that field's list object is what gets returned, removals show up in lists
 * fetched earlier. Cube taps go through tapCube, which searches for a screen point where the
 * target is the first cube hit. UI actors are found by a breadth-first walk of the stage and
 * tapped through tapShown once they are reachable. Level records and stored values outlive a test,
 * so checks either reset them or compare against values read beforehand.
 */
package ru.tallefen.boxpairsglob.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import ru.tallefen.boxpairsglob.GameHost;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.listeners.BambooGestureListener;
import ru.tallefen.boxpairsglob.model.BambooModel;
import ru.tallefen.boxpairsglob.model.MajhongGameModel;
import ru.tallefen.boxpairsglob.model.TipMessage;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

/** Playing the Easy level through AndroidLauncher: pairs, win, game over, shuffle, tips, leaving. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    @Test
    public void freePairsGoWithTheirPointsUntilTheEmptyBoardWins() {
        GameHost host = openLevel();
        easy().getRecords().init(); // the level objects, and so their scores, outlive a test
        int bestBefore = easy().getRecords().getMaxScore();
        List<BambooModel> cubes = cubes(host);
        // a top cube of the front row, whose lower cube stays closed in on four sides once it goes
        BambooModel[] found = null;
        // Tries every triple: t is a tier-2 cube in row 2, p is a free cube with t's picture, u
        // sits directly under t, and p is none of u's four side neighbours, so taking t and p
        // leaves u enclosed; the last matching triple is kept.
        for (BambooModel t : cubes) for (BambooModel p : cubes) for (BambooModel u : cubes) {
            if (t.tier == 2 && t.yy == 2 && p != t && free(p) && p.bambooName.equals(t.bambooName)
                    && u.atUp == t && p != u.atLeft && p != u.atRight && p != u.atForward && p != u.atBack) {
                found = new BambooModel[]{t, p, u};
            }
        }
        BambooModel under = found[2];
        tapCube(host, found[0]);
        assertTrue(found[0].isSelected());
        int sum = finishPair(host, found);
        // t's tier 2 is the higher tier of the pair, so finishPair's points come to BOX_SIZE * 2
        // plus t's weight.
        assertEquals(MajhongGameModel.BOX_SIZE * 2 + found[0].weight, sum);
        // a blocked cube is rejected and the selection stays; a quick second pair is a combo
        BambooModel[] pair = freePair(cubes);
        tapCube(host, pair[0]);
        // under is enclosed on all four sides, so this tap must neither select it nor remove it,
        // and pair[0] has to stay selected.
        tapCube(host, under);
        assertFalse(under.isSelected());
        assertTrue(pair[0].isSelected() && cubes.contains(under));
        // Gives the rejected cube up to the bound to report installed again before the pair is
        // finished; the wait's result is not checked.
        host.waitFor(() -> under.installed, 100);
        sum += finishPair(host, pair);
        // The second pair follows the first quickly enough to earn a combo, whose label starts
        // with this text.
        assertNotNull(label(host, "COMBO!!! +2"));
        // Removes pairs, top cubes first, until none is left; the loop stops on the first recorded
        // win or after three boards, and each new board restarts sum because its pairs are counted
        // afresh.
        for (int tries = 1; ; tries++) {
            while ((pair = freePair(cubes)) != null) sum += removePair(host, pair);
            if (Storage.getIntParam(ActiveRes.winCount) == 1 || tries == 3) break;
            // a dead end, rare with top cubes first: try again deals a new board
            tapShown(host, label(host, Assets.bdl().get("tryAgain")));
            cubes = awaitBoard(host);
            sum = 0;
        }
        assertTrue(shown(host, label(host, Assets.bdl().get("congratulate"))));
        // Coins earned beyond the default count both pair points and combo rewards.
        int total = Storage.getIntParam(ActiveRes.coins) - Storage.DEFAULT_COINS;
        // The surplus over the pair points must come in whole tens: pairs worth 180 and 200 coins
        // earned leave 20, which passes.
        assertTrue("pairs and combos", total > sum && (total - sum) % 10 == 0);
        // The stored best is the larger of the earlier best and this game's total.
        assertEquals(Math.max(bestBefore, total), Storage.getLevelRecords(easy()).getMaxScore());
        // A won level keeps no saved board.
        assertFalse(Storage.isLevelSaving(LevelName.Easy));
        host.close();
    }

    @Test
    public void aBoardWithoutFreePairsIsLostAndTryAgainDealsItAnew() {
        GameHost host = openLevel();
        MainGameScreen screen = (MainGameScreen) host.game().getScreen();
        List<BambooModel> cubes = cubes(host);
        BambooModel[] pair = freePair(cubes);
        // random boards give no sure dead end to taps, so the other cubes get pictures of their own
        int name = 100;
        // With 32 cubes, the 30 others are named 100 to 129, so once the chosen pair is gone no
        // two pictures match.
        for (BambooModel cube : cubes) if (cube != pair[0] && cube != pair[1]) cube.bambooName = String.valueOf(name++);
        removePair(host, pair);
        assertTrue(shown(host, label(host, Assets.bdl().get("gameOver"))));
        assertNull("no combo after the end", label(host, "COMBO"));
        assertTrue(screen.majhongGameModel.wasLevelDone);
        // After the loss the score counter reads 0 even though the pair scored, and neither coins
        // nor wins change.
        assertEquals(0, easy().getRecords().getScoreCounter());
        assertEquals(Storage.DEFAULT_COINS, (int) Storage.getIntParam(ActiveRes.coins));
        assertEquals(0, (int) Storage.getIntParam(ActiveRes.winCount));
        tapShown(host, label(host, Assets.bdl().get("tryAgain")));
        // Try again deals a full board of 32 cubes on a new screen instance, still on Easy.
        assertEquals(32, awaitBoard(host).size());
        assertNotEquals(screen, host.game().getScreen());
        assertEquals(LevelName.Easy, Level.getCurrentLevel().getLevelName());
        host.close();
    }

    @Test
    public void shuffleMovesPicturesFor500CoinsAndWithoutThemOpensTheCoinsOffer() {
        GameHost host = openLevel();
        // The coin label's text starts with a colon followed by the coin count.
        assertNotNull(label(host, ":" + Storage.DEFAULT_COINS));
        Map<String, String> board = board(host);
        host.tap(MainGameScreen.staticPanel.shuffleButton);
        assertEquals(Storage.DEFAULT_COINS - 500, (int) Storage.getIntParam(ActiveRes.coins));
        assertNotNull(label(host, ":" + (Storage.DEFAULT_COINS - 500)));
        Map<String, String> shuffled = board(host);
        // A shuffle keeps every occupied cell and the same set of pictures, counted with repeats,
        // but must change where they sit.
        assertEquals(board.keySet(), shuffled.keySet());
        assertEquals(sorted(board), sorted(shuffled));
        assertNotEquals(board, shuffled);
        // Spends 500 a tap until the count reaches 0; this only ends at exactly 0 when the default
        // is a multiple of 500, as the next assert requires.
        for (int coins = Storage.DEFAULT_COINS - 500; coins > 0; coins -= 500) host.tap(MainGameScreen.staticPanel.shuffleButton);
        assertEquals(0, (int) Storage.getIntParam(ActiveRes.coins));
        shuffled = board(host);
        // With no coins left, a shuffle tap leaves the board and coins untouched and opens the
        // coin offer for 1000.
        host.tap(MainGameScreen.staticPanel.shuffleButton);
        assertEquals(shuffled, board(host));
        assertEquals(0, (int) Storage.getIntParam(ActiveRes.coins));
        assertTrue(shown(host, label(host, Assets.bdl().format("headLabelCoins", "1000"))));
        assertNotNull(label(host, Assets.bdl().format("buyButtonCoins", "1000")));
        host.close();
    }

    @Test
    public void tipsShowTheNextTipCloseForGoodAndSettingsBringThemBack() {
        GameHost host = openLevel();
        // The first tip's label sits in a bar whose children are reached by index: child 1 shows
        // the next tip and child 2 closes the bar.
        Label tip = label(host, TipMessage.One.getMessage());
        Group bar = tip.getParent();
        // The bar slides in until its Y reaches exactly 0.
        assertTrue(host.waitFor(() -> bar.getY() == 0, 600));
        host.tap(bar.getChildren().get(1));
        assertEquals(TipMessage.One.getNext().getMessage(), tip.getText().toString());
        host.tap(bar.getChildren().get(2));
        // Closing slides the bar below the screen and stores that tips are disabled.
        assertTrue(host.waitFor(() -> bar.getY() < 0, 100));
        assertTrue(Storage.getBoolParam(ActiveRes.isTipsDisabled));
        openEasyFromTheMenu(host);
        Group newBar = label(host, TipMessage.One.getMessage()).getParent();
        // After the level is reopened with tips disabled, the new bar is still below 0 even after
        // 300 frames.
        host.frames(300);
        assertTrue(newBar.getY() < 0);
        tapShown(host, settingsButton(host));
        tapShown(host, button(host, Assets.bdl().get("settings")));
        tapShown(host, button(host, Assets.bdl().get("openTips")));
        // Re-enabling tips from settings slides the bar back until more than half of its height
        // shows.
        assertTrue(host.waitFor(() -> newBar.getY() > -newBar.getHeight() / 2, 600));
        host.tap(newBar.getChildren().get(2));
        host.frames(250);
        assertTrue(newBar.getY() < 0);
        // The openTips button is tapped again, and the bar must return fully to Y 0.
        tapShown(host, button(host, Assets.bdl().get("openTips")));
        assertTrue(host.waitFor(() -> newBar.getY() == 0, 600));
        host.close();
    }

    @Test
    public void leavingSavesTheBoardAndOpeningTheLevelAgainRestoresIt() {
        GameHost host = openLevel();
        removePair(host, freePair(cubes(host)));
        Map<String, String> board = board(host);
        // One pair gone leaves 30 of the 32 cells filled.
        assertEquals(30, board.size());
        openEasyFromTheMenu(host);
        assertTrue(Storage.isLevelSaving(LevelName.Easy));
        // The saved grid is indexed by tier, row and column, with null for empty cells; its keys
        // are built in the same z,y,x form as board(), so the maps can be compared, and each
        // stored Byte must print the same as the cube's picture name.
        Byte[][][] saved = Storage.getSavedLevel(LevelName.Easy);
        Map<String, String> savedBoard = new TreeMap<>();
        for (int z = 0; z < saved.length; z++) for (int y = 0; y < saved[z].length; y++) for (int x = 0; x < saved[z][y].length; x++)
            if (saved[z][y][x] != null) savedBoard.put(z + "," + y + "," + x, String.valueOf(saved[z][y][x]));
        assertEquals(board, savedBoard);
        // The board restored on reopening matches the one that was left.
        assertEquals(board, board(host));
        host.close();
    }

    /** Launches the game, taps Start and waits until the cubes of the current level (Easy) have landed. */
    private static GameHost openLevel() {
        BambooGestureListener.phi = 90; // the camera's angles outlive a test
        BambooGestureListener.theta = 40;
        GameHost host = GameHost.launch();
        SplashScreen splash = (SplashScreen) host.game().getScreen();
        // Also waits until the start button has no running actions, so the tap hits it where it
        // rests.
        assertTrue(host.waitFor(() -> splash.startButtonPanel != null && splash.startButtonPanel.startBut != null
                && !splash.startButtonPanel.startBut.hasActions(), 3000));
        host.tap(splash.startButtonPanel.startBut);
        awaitBoard(host);
        // the player tilts the view to look down on the board, where every free cube shows
        drag(host, Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() * 0.25f, Gdx.graphics.getHeight() * 0.25f + 120);
        return host;
    }

    private static Level easy() {
        return LevelsManager.getLevelByLevelName(LevelName.Easy);
    }

    /** Leaves the level through the left menu's level list and opens Easy again there. */
    private static void openEasyFromTheMenu(GameHost host) {
        Object screen = host.game().getScreen();
        tapShown(host, settingsButton(host));
        tapShown(host, button(host, Assets.bdl().get("level")));
        // Pack and level labels in the menu list are matched by their user objects, the pack enum
        // and the Easy level object.
        tapShown(host, find(host, Label.class, l -> l.getUserObject() == LevelPackName.free));
        tapShown(host, find(host, Label.class, l -> l.getUserObject() == easy()));
        assertNotEquals(screen, host.game().getScreen());
        awaitBoard(host);
    }

    private static List<BambooModel> awaitBoard(GameHost host) {
        // The board counts as ready only when the current screen is a MainGameScreen, its model is
        // set and every cube reports installed; the bound is 2000.
        assertTrue(host.waitFor(() -> host.game().getScreen() instanceof MainGameScreen
                && ((MainGameScreen) host.game().getScreen()).majhongGameModel != null
                && cubes(host).stream().allMatch(c -> c.installed), 2000));
        return cubes(host);
    }

    @SuppressWarnings("unchecked")
    private static List<BambooModel> cubes(GameHost host) {
        try {
            Field field = MajhongGameModel.class.getDeclaredField("bamboos");
            field.setAccessible(true);
            return (List<BambooModel>) field.get(((MainGameScreen) host.game().getScreen()).majhongGameModel);
        } catch (ReflectiveOperationException e) {
            // Reflection errors are wrapped unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Pictures by grid cell (tier,row,column). */
    private static Map<String, String> board(GameHost host) {
        // A TreeMap orders cells by their key string, and two boards compare equal only if they
        // hold the same cells with the same pictures.
        Map<String, String> board = new TreeMap<>();
        for (BambooModel cube : cubes(host)) board.put(cube.zz + "," + cube.yy + "," + cube.xx, cube.bambooName);
        return board;
    }

    private static List<String> sorted(Map<String, String> board) {
        List<String> names = new ArrayList<>(board.values());
        // A null comparator sorts the names in natural String order, which makes two picture lists
        // comparable regardless of the cells they came from.
        names.sort(null);
        return names;
    }

    private static boolean free(BambooModel cube) {
        // A cube is free when isOpened is set and isAllNeighbours is false.
        return cube.isOpened && !cube.isAllNeighbours();
    }

    /** Two free cubes with the same picture, top cubes first, or null. */
    private static BambooModel[] freePair(List<BambooModel> cubes) {
        BambooModel[] best = null;
        // Every ordered pair is tried, and only a strictly larger tier sum replaces the best:
        // tiers 2 and 2, with a sum of 4, beat 2 and 1, with 3, while ties keep the first pair
        // found; no match leaves null.
        for (BambooModel a : cubes) for (BambooModel b : cubes) {
            if (a != b && free(a) && free(b) && a.bambooName.equals(b.bambooName)
                    && (best == null || a.tier + b.tier > best[0].tier + best[1].tier)) best = new BambooModel[]{a, b};
        }
        return best;
    }

    private static int removePair(GameHost host, BambooModel[] pair) {
        tapCube(host, pair[0]);
        return finishPair(host, pair);
    }

    /** Taps the second cube of a pair; returns its points: 3 x the higher tier + the picture's weight. */
    private static int finishPair(GameHost host, BambooModel[] pair) {
        List<BambooModel> cubes = cubes(host);
        // The score and the points are taken before the tap, while both cubes are still in the
        // list.
        int score = easy().getRecords().getScoreCounter();
        int points = MajhongGameModel.BOX_SIZE * Math.max(pair[0].tier, pair[1].tier) + pair[0].weight;
        tapCube(host, pair[1]);
        // cubes is the model's own list, so both cubes must be gone from it right after the tap.
        assertFalse(cubes.contains(pair[0]) || cubes.contains(pair[1]));
        // The score check is skipped once the board is empty.
        if (!cubes.isEmpty()) assertEquals(score + points, easy().getRecords().getScoreCounter());
        return points;
    }

    /** Taps a point of the screen where the cube is the nearest one the touch ray meets. */
    private static void tapCube(GameHost host, BambooModel cube) {
        MainGameScreen screen = (MainGameScreen) host.game().getScreen();
        Vector3 center = screen.cam.project(cube.getTranslation());
        // Scans a 17 by 17 grid of points, 3 pixels apart and up to 24 pixels off the projected
        // centre; a centre of (500, 700) on a 1920-high screen is tried first at x 476, y 1196.
        for (int dy = -24; dy <= 24; dy += 3) for (int dx = -24; dx <= 24; dx += 3) {
            int x = (int) center.x + dx, y = Gdx.graphics.getHeight() - (int) center.y + dy; // touches come in whole pixels
            Ray ray = screen.cam.getPickRay(x, y);
            BambooModel nearest = null;
            for (BambooModel other : cubes(host)) {
                // Each cube counts as a sphere of radius 2 around its centre, and the hit nearest
                // the camera, measured centre to camera, is the one a touch would pick.
                if (Intersector.intersectRaySphere(ray, other.getTranslation(), 2f, null) && (nearest == null
                        || screen.cam.position.dst(other.getTranslation()) < screen.cam.position.dst(nearest.getTranslation()))) nearest = other;
            }
            if (nearest == cube) {
                host.tap(x, y);
                return;
            }
        }
        // Reached only when none of the 289 points has the target as the nearest hit.
        fail("no point of the screen reaches the cube");
    }

    /** Drags a finger from one point to another and holds it there a moment, so nothing flings. */
    private static void drag(GameHost host, float x, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i <= 16; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 16 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Seventeen events, 20 ms apart: the finger reaches toY at event 10, and Math.min
            // holds it there through event 15 before lifting at event 16.
            host.graphics.getView().dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, x, fromY + (toY - fromY) * Math.min(i, 10) / 10, 0));
            host.frames(1);
        }
        host.frames(30);
    }

    private static Label label(GameHost host, String text) {
        // Matches a text prefix, returning the first such label in breadth-first order.
        return find(host, Label.class, label -> label.getText().toString().startsWith(text));
    }

    private static <T extends Actor> T find(GameHost host, Class<T> type, Predicate<T> test) {
        List<Actor> actors = new ArrayList<>();
        actors.add(((MainGameScreen) host.game().getScreen()).staticStage.getRoot());
        // The list grows while it is read by index, which makes this a breadth-first walk from the
        // stage root; the first actor of the type that passes the test is returned, otherwise
        // null.
        for (int i = 0; i < actors.size(); i++) {
            Actor actor = actors.get(i);
            if (type.isInstance(actor) && test.test(type.cast(actor))) return type.cast(actor);
            if (actor instanceof Group) for (Actor child : ((Group) actor).getChildren()) actors.add(child);
        }
        return null;
    }

    /** The top left button that opens the left menu. */
    private static ImageButton settingsButton(GameHost host) {
        // The button is told apart by identity with the skin's settings-but style, not by any
        // text.
        return find(host, ImageButton.class, b -> b.getStyle() == Textures.getUiSkinSpring().get("settings-but", ImageButton.ImageButtonStyle.class));
    }

    private static TextButton button(GameHost host, String text) {
        // Unlike label, this needs the text to match exactly.
        return find(host, TextButton.class, button -> button.getText().toString().equals(text));
    }

    /** Whether the actor stands still where a touch on its middle, on the screen, reaches it. */
    private static boolean reachable(Actor actor) {
        // An actor is not still while it or any ancestor is running actions.
        for (Actor a = actor; a != null; a = a.getParent()) if (a.hasActions()) return false;
        Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // The middle must also fall within the screen bounds.
        if (middle.x < 0 || middle.y < 0 || middle.x >= Gdx.graphics.getWidth() || middle.y >= Gdx.graphics.getHeight()) return false;
        Actor hit = actor.getStage().hit(middle.x, middle.y, true);
        // The stage's touchable hit at the middle must be the actor, something inside it, or a
        // group that contains it.
        return hit != null && (hit.isDescendantOf(actor) || actor.isDescendantOf(hit));
    }

    private static boolean shown(GameHost host, Actor actor) {
        // Polls reachable within a bound of 100 and reports whether it became true.
        return host.waitFor(() -> reachable(actor), 100);
    }

    /** Taps the actor once it shows, dragging the list it sits in until it does. */
    private static void tapShown(GameHost host, Actor actor) {
        Actor pane = actor;
        while (pane != null && !(pane instanceof ScrollPane)) pane = pane.getParent();
        for (int i = 0; pane != null && i < 8 && !shown(host, actor); i++) {
            Vector2 at = actor.localToStageCoordinates(new Vector2(0, actor.getHeight() / 2));
            Vector2 middle = pane.localToStageCoordinates(new Vector2(10, pane.getHeight() / 2));
            // The gap between the pane's middle and the actor's middle is clamped to 40% of the
            // pane's height: a 500-high pane with the actor 300 below its middle gives a shift of
            // 200.
            float shift = Math.max(-pane.getHeight() * 0.4f, Math.min(pane.getHeight() * 0.4f, middle.y - at.y));
            // Stage y counts from the bottom and touches count from the top, so each y is flipped;
            // the finger then moves by the shift across the pane's middle, up the screen when the
            // actor lies below, bringing it toward view; there are at most eight such drags.
            drag(host, middle.x, Gdx.graphics.getHeight() - middle.y + shift / 2, Gdx.graphics.getHeight() - middle.y - shift / 2);
        }
        assertTrue(shown(host, actor));
        host.tap(actor);
    }
}
