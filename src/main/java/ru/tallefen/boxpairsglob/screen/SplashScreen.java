/*
 * Start screen that shows a loading panel while assets stream in. Once loaded, it shows a slowly
 * orbiting view of the Cheops level preview under a skybox, with the start panel on top. render
 * polls the asset manager, runs doneLoading once, then draws the scene and moves the camera each
 * frame. Failures during drawing or setup go to onErrorExit, which reports the stack trace, shows
 * a message and quits the app.
 */
package ru.tallefen.boxpairsglob.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.cubemap.CubeMapType;
import ru.tallefen.boxpairsglob.cubemap.SkyBox;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.settings.GameSounds;
import ru.tallefen.boxpairsglob.ui.LoadingPanel;
import ru.tallefen.boxpairsglob.ui.StartPanel;
import ru.tallefen.boxpairsglob.utils.Assets;
import ru.tallefen.boxpairsglob.utils.LevelPreview;

public class SplashScreen extends AbstractScreen {

    StartPanel startButtonPanel;
    public Array<ModelInstance> instances = new Array<ModelInstance>();
    SkyBox envCubemap;
    /**
     * Starts true, so the first show builds the loading panel and render polls the asset manager.
     * It stays false after loading, so a later show only rebuilds the start panel.
     */
    private boolean loading = true;
    public static final String SORRY_THIS_APPLICATION_CAN_T_WORK_ON_YOUR_DEVICE = "Sorry. This application can't work on your device.";
    LoadingPanel loadingPanel;
    private Game game = Mahjong3DBoxGame.game;
    /**
     * Orbit radius in world units. angle is the orbit angle in radians and grows without bound.
     */
    int radius = 30;
    float angle = 0;

    @Override
    public void render(float delta) {
        super.render(delta);
        if (loading && Assets.assetsManager().update()) {
            doneLoading();
        }
        // Any RuntimeException while drawing ends the app through onErrorExit.
        try {
            if (envCubemap != null) {
                envCubemap.render(cam);
            }
            modelBatch.begin(cam);
            for (ModelInstance instance : instances) {
                modelBatch.render(instance, lights);
            }
            modelBatch.end();
        } catch (RuntimeException e) {
            onErrorExit(e);
        }

        // one full turn around the scene every 30 seconds
        angle += delta * 2.0 * Math.PI / 30;

        // The camera circles the origin at height 10 and is turned to face the origin each frame.
        Vector3 newCamPosition = new Vector3((float) (radius * Math.cos(angle)), 10, (float) (radius * Math.sin(angle)));
        cam.position.set(newCamPosition);
        cam.lookAt(0, 0, 0);

        // For radius 30, upRadius is about 43.9 (the square root of 900 + 1024). The up vector
        // therefore reaches that far outward along the orbit direction against 32 upward, which
        // tilts the view.
        float upRadius = (float) Math.sqrt(Math.pow(radius, 2) + Math.pow(radius + 2, 2));
        Vector3 newCamUpVector = new Vector3((float) (upRadius * Math.cos(angle)), radius + 2, (float) (upRadius * Math.sin(angle)));
        cam.up.set(newCamUpVector);

        cam.update();
        staticStage.act(delta);
        staticStage.draw();
    }

    /**
     * Runs once after the assets load. The sounds, skybox and preview need loaded assets, and
     * clearing loading stops further polling.
     */
    private void doneLoading() {
        loadingPanel.stop();
        GameSounds.soundsInit();
        envCubemap = Assets.getSkyBox(CubeMapType.drakeq);
        createPreviewLvls();
        setupButtonsPanel();
        loading = false;
    }

    private void createPreviewLvls() {
        ModelInstance cheops = LevelPreview.createPreviewLevelAtPoint(LevelsManager.getLevelByLevelName(LevelName.Cheops), 0, 0, 0, 3);
        instances.add(cheops);
    }

    private void setupButtonsPanel() {
        startButtonPanel = new StartPanel(staticStage);
    }

    /**
     * Sets a starting camera pose before the orbit in render takes over, and routes input only to
     * the stage.
     */
    @Override
    public void show() {
        super.show();
        try {
            cam.position.set(10, 6, 10);
            cam.lookAt(new Vector3(0, 6, 0));
            cam.near = 0.1f;
            cam.far = 4400.f;
            cam.update();
            Gdx.input.setInputProcessor(staticStage);
            if (loading) {
                loadingPanel = new LoadingPanel(staticStage);
            } else {
                setupButtonsPanel();
            }
        } catch (IllegalArgumentException e) {
            onErrorExit(e);
        }
    }

    /**
     * Reports the stack trace as an analytics event, shows a message, then exits.
     */
    private void onErrorExit(Throwable e) {
        Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.ErrorScreenLibGDX, Assets.stackTraceToString(e));
        Mahjong3DBoxGame.requestHandler.showMessage(SORRY_THIS_APPLICATION_CAN_T_WORK_ON_YOUR_DEVICE);
        Gdx.app.exit();
    }

    /**
     * Adds a random box model at a point, scaled to half the given scale on each axis.
     */
    private void createTexturedBoxAtPoint(float x, float y, float z, float scale) {
        Model model = Assets.getRandomNewBoxModel();
        ModelInstance instance = new ModelInstance(model);
        instance.transform.setToTranslation(x, y, z);
        instance.transform.scale(scale / 2, scale / 2, scale / 2);
        instances.add(instance);
    }
}
