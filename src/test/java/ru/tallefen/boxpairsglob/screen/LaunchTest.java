/*
 * Launches the game with no prepared state and follows the splash screen: its loading panel exists
 * right after launch, a start button appears within the wait bound, and the splash shows a single
 * 3D instance; tapping Start opens the main game screen on the Easy level.
 */
package ru.tallefen.boxpairsglob.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.tallefen.boxpairsglob.GameHost;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashLoadsShowsStartAndStartOpensTheCurrentLevel() {
        GameHost host = GameHost.launch();
        SplashScreen splash = (SplashScreen) host.game().getScreen();
        // Checked right after launch, before any frame is waited for.
        assertTrue("loading panel", splash.loadingPanel != null);
        assertTrue("start button", host.waitFor(() -> splash.startButtonPanel != null
                && splash.startButtonPanel.startBut != null, 3000));
        assertEquals(1, splash.instances.size);
        host.frames(60);
        host.tap(splash.startButtonPanel.startBut);
        assertTrue(host.game().getScreen() instanceof MainGameScreen);
        assertEquals(LevelName.Easy, Level.getCurrentLevel().getLevelName());
        host.close();
    }
}
