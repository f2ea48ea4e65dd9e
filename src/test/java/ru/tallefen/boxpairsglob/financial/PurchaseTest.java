package ru.tallefen.boxpairsglob.financial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.my.tracker.MyTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ru.tallefen.boxpairsglob.GameHost;
import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.screen.ChooseLevelScreen;
import ru.tallefen.boxpairsglob.screen.MainGameScreen;
import ru.tallefen.boxpairsglob.settings.PurchaseActivator;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

/**
 * Purchases through the Play billing stand-in, which cancels every purchase unless the test lets
 * the next one through: level packs, coins and restoring what is owned.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void levelPackBoughtFromThePackLevelListOpensItsLevels() {
        GameHost host = launch(true);
        // No coins, so a locked level offers its pack.
        Storage.saveParam(ActiveRes.coins, 0);
        Level level = LevelPackName.getLevelByLvlPack(LevelPackName.lp1).get(0);
        tap(host, Textures.getUiSkinSpring().get("settings-but", ImageButton.ImageButtonStyle.class));
        tap(host, Assets.bdl().get("level"));
        tap(host, LevelPackName.lp1);
        tap(host, level);
        // In the first round the cancelled purchase leaves the pack locked with no toast. The
        // second round unlocks it and shows the toast.
        for (boolean paid : new boolean[]{false, true}) {
            if (paid) BillingClient.completeNextPurchaseForTest();
            tap(host, Assets.bdl().get("buyLevelPack"));
            assertEquals(paid, LevelPackName.lp1.isActive());
            assertEquals(paid, ShadowToast.showedToast(PurchaseActivator.BUY_LP_MESSAGE));
        }
        host.close();
    }

    @Test
    public void coinsBoughtFromAChooserBeforeAnyLevelAreAddedAndConsumed() {
        // The field is static; it is cleared so this game starts without a panel.
        MainGameScreen.staticPanel = null;
        GameHost host = launch(false);
        // What a level's back button does: no tap reaches a chooser before a level has been shown.
        Mahjong3DBoxGame.game.setChooseLevelOrLPScreen();
        // Up to 600 frames are allowed for the chooser to build its coins image.
        host.waitFor(() -> find(Textures.getUiSkinSpring().getDrawable("coins")) != null, 600);
        assertTrue(host.game().getScreen() instanceof ChooseLevelScreen);
        for (boolean paid : new boolean[]{false, true}) {
            if (paid) BillingClient.completeNextPurchaseForTest();
            tap(host, Textures.getUiSkinSpring().getDrawable("coins"));
            tap(host, Assets.bdl().format("buyButtonCoins", "7000"));
            // 11000 is the starting balance plus the 7000 bought; a cancelled purchase leaves the
            // default.
            assertEquals(paid ? 11000 : Storage.DEFAULT_COINS, (int) Storage.getIntParam(ActiveRes.coins));
            // Coins are consumed, so the store holds nothing after either round.
            assertTrue(owned(false).isEmpty());
        }
        assertEquals("Congratulate! Successful purchase.", ShadowToast.getTextOfLatestToast());
        host.close();
    }

    @Test
    public void restoreAppliesWhatIsOwnedAgain() {
        GameHost host = launch(true);
        tap(host, Textures.getUiSkinSpring().get("settings-but", ImageButton.ImageButtonStyle.class));
        tap(host, Assets.bdl().get("settings"));
        tap(host, Assets.bdl().get("restPurch"));
        assertTrue(Storage.isAdWareShowing());
        // Only the remove-ads purchase is let through; restoring before it found nothing.
        BillingClient.completeNextPurchaseForTest();
        // Settings' button and then the buy menu's button, which reads the same.
        tap(host, Assets.bdl().get("removeAdw"));
        tap(host, Assets.bdl().get("buyButtonRA"));
        // An acknowledged purchase stays owned, unlike consumed coins, so restore can find it.
        assertTrue(owned(false).get(0).isAcknowledged());
        // Clearing the local flag leaves restore as the only way ads can turn off again.
        Storage.saveParam(ActiveRes.isAdwareRemoved, false);
        tap(host, Assets.bdl().get("restPurch"));
        assertFalse(Storage.isAdWareShowing());
        owned(true);
        host.close();
    }

    /** A fresh game (empty preferences and store, no events), on its splash or into its first level. */
    public static GameHost launch(boolean intoLevel) {
        // Leftovers are consumed first, so every test starts with an empty store.
        owned(true);
        Storage.setPrefs(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences(Storage.PREFS_NAME, Context.MODE_PRIVATE)));
        MyTracker.events.clear();
        GameHost host = GameHost.launch();
        // Up to 3000 frames are allowed for the start button, then 45 more so the splash's menus
        // finish sliding.
        assertTrue(host.waitFor(() -> find(Assets.bdl().get("start")) != null, 3000));
        host.frames(45);
        if (intoLevel) tap(host, Assets.bdl().get("start"));
        return host;
    }

    /** What the store holds for the user; with useUp, it is consumed so the store forgets it. */
    public static List<Purchase> owned(boolean useUp) {
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build();
        List<Purchase> owned = new ArrayList<>();
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) -> owned.addAll(purchases));
        shadowOf(Looper.getMainLooper()).idle();
        // The consume results are ignored. The second idle runs their callbacks, so the store
        // forgets the purchases before returning.
        if (useUp) for (Purchase purchase : owned)
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), (result, token) -> { });
        shadowOf(Looper.getMainLooper()).idle();
        return owned;
    }

    /**
     * Taps the actor found by key once the player can reach it (scrolled into its pane's view, no
     * sliding banner over it), then lets menus slide.
     */
    public static void tap(GameHost host, Object key) {
        Actor actor = find(key);
        assertNotNull("no actor for " + key, actor);
        // Every ScrollPane ancestor scrolls the actor into view, so nested panes work too.
        for (Actor a = actor; a.getParent() != null; a = a.getParent()) {
            if (a.getParent() instanceof ScrollPane) {
                // This is the actor's corner in the pane's content, which is what scrollTo
                // expects.
                Vector2 at = actor.localToAscendantCoordinates(a, new Vector2());
                ((ScrollPane) a.getParent()).scrollTo(at.x, at.y, actor.getWidth(), actor.getHeight());
            }
        }
        assertTrue("can't reach " + key, host.waitFor(() -> reachable(actor), 3000));
        host.tap(actor);
        host.frames(45); // menus slide for 0.5 s
    }

    private static boolean reachable(Actor actor) {
        Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        Actor hit = actor.getStage().hit(middle.x, middle.y, true);
        // The hit must land on the actor or one of its children, with the middle inside the stage.
        return hit != null && hit.isDescendantOf(actor) && middle.x >= 0 && middle.y >= 0
                && middle.x < actor.getStage().getWidth() && middle.y < actor.getStage().getHeight();
    }

    /**
     * The actor of the screen's stage holding the key (as its user object, a button's text, an
     * image button's style or an image's picture): the topmost one a tap reaches, else the last.
     */
    public static Actor find(Object key) {
        InputProcessor input = Gdx.input.getInputProcessor();
        // The input processor is either the stage or a multiplexer whose first processor is the
        // stage.
        Stage stage = (Stage) (input instanceof Stage ? input : ((InputMultiplexer) input).getProcessors().first());
        List<Actor> found = new ArrayList<>();
        find(stage.getRoot(), key, found);
        // Later children draw on top, so the search runs back to front for the topmost reachable
        // actor.
        for (int i = found.size() - 1; i >= 0; i--)
            if (reachable(found.get(i))) return found.get(i);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static void find(Group group, Object key, List<Actor> found) {
        for (Actor actor : group.getChildren()) {
            Object own = actor instanceof TextButton ? ((TextButton) actor).getText().toString()
                    : actor instanceof ImageButton ? ((ImageButton) actor).getStyle()
                    : actor instanceof Image ? ((Image) actor).getDrawable() : null;
            // User objects are compared by identity. Text, style and drawable keys are compared by
            // equals, so a text key is the button's exact string.
            if ((own != null && own.equals(key)) || key == actor.getUserObject()) found.add(actor);
            if (actor instanceof Group) find((Group) actor, key, found);
        }
    }
}
