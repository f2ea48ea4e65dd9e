/*
 * Top-level libGDX game that picks a platform profile on create and then switches between the
 * splash, level pack, level list, game and about screens. The constructor stores the platform
 * request handler and a purchase activator in static fields. create publishes this instance
 * through the static game field so other code can call its screen methods. Moving to a new game
 * screen first saves the old screen's unfinished level. The level pack screen is rebuilt or reused
 * depending on isLevelsResetOn.
 */
package ru.tallefen.boxpairsglob;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.listeners.IActivityRequestHandler;
import ru.tallefen.boxpairsglob.screen.AboutScreen;
import ru.tallefen.boxpairsglob.screen.ChooseLevelPackScreen;
import ru.tallefen.boxpairsglob.screen.ChooseLevelScreen;
import ru.tallefen.boxpairsglob.screen.MainGameScreen;
import ru.tallefen.boxpairsglob.screen.SplashScreen;
import ru.tallefen.boxpairsglob.settings.AppProfile;
import ru.tallefen.boxpairsglob.settings.PurchaseActivator;

public class Mahjong3DBoxGame extends Game {
	/**
	 * Set in create; it stays null on any platform type the switch there does not cover.
	 */
	public static AppProfile appProfile ;
	public static PurchaseActivator purchaseActivator;
	private SplashScreen splashScreen;
	private MainGameScreen mainGameScreen;
	private ChooseLevelPackScreen chooseLevelPackScreen;
	public static Mahjong3DBoxGame game;
	public static IActivityRequestHandler requestHandler;
    /**
     * While true, each return to the level pack screen builds a fresh screen instead of reusing
     * the one made in create.
     */
    public static boolean isLevelsResetOn = true;

    public Mahjong3DBoxGame(IActivityRequestHandler iActivityHandler) {
        requestHandler = iActivityHandler;
        purchaseActivator = new PurchaseActivator();
    }

	/**
	 * Same as the Android and desktop profile, but with purchases enabled.
	 */
	private AppProfile createiOSAppProfile() {
        AppProfile appProfile =  new AppProfile();
        appProfile.enablePurchase();
        return appProfile;
    }


	@Override
	public void create () {
        switch (Gdx.app.getType()) {
            case Android:
                appProfile = new AppProfile();
                break;

            case Desktop:
                appProfile = new AppProfile();
                break;
            case iOS:
                appProfile = createiOSAppProfile();
                break;
        }

        // Published after the profile is chosen, so static callers such as the activity's back
        // handler find a live game with a profile.
        game = this;
	    chooseLevelPackScreen = new ChooseLevelPackScreen();
        setSplashScreen();
	}

	public void setSplashScreen() {
        if (splashScreen == null)
            splashScreen = new SplashScreen();
        setScreen(splashScreen);
    }

	/**
	 * Saves the current model's level only if that level is not done, so a finished level is never
	 * saved over. Then it builds a new screen, marks the level as current and shows it.
	 */
	public void setMainScreen(LevelName levelName) {
        if (mainGameScreen != null && mainGameScreen.majhongGameModel != null &&
                !mainGameScreen.majhongGameModel.wasLevelDone) {
            mainGameScreen.majhongGameModel.saveLevel();
        }
        mainGameScreen = new MainGameScreen(levelName);
        Level.setCurrentLevelBylevelName(levelName);
        setScreen(mainGameScreen);
    }

    /**
     * Reuses the existing pack screen unless a reset is required, in which case a new one is built
     * first.
     */
    private void setChooseLevelPackScreen(boolean isLevelsResetRequired) {
	    if(isLevelsResetRequired)
            chooseLevelPackScreen = new ChooseLevelPackScreen();
        setScreen(chooseLevelPackScreen);
    }

    public void setChooseLevelPackScreen() {
	    setChooseLevelPackScreen(isLevelsResetOn);
    }


    public void setAboutScreen() {
        game.setScreen(new AboutScreen());
    }


	  public void startCurrentLevelScreen() {
	    setMainScreen(Level.getCurrentLevel().getLevelName());
    }

    public void saveLevel() {
        if (mainGameScreen != null && mainGameScreen.majhongGameModel != null)
            mainGameScreen.majhongGameModel.saveLevel();
    }

    /**
     * Goes to the pack list when the current level's pack is done, and otherwise to the level list
     * of that same pack.
     */
    public void setChooseLevelOrLPScreen() {
        if (LevelsManager.isLevelPackDone(Level.getCurrentLevel().getLevelPackName())) {
            setChooseLevelPackScreen();
        } else {
            setScreen(new ChooseLevelScreen(Level.getCurrentLevel().getLevelPackName()));
        }
    }
}
