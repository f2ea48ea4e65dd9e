/*
 * Game screen for a single level, drawing with the camera, batches, lights and stage that
 * AbstractScreen supplies. show installs the gesture listener and input chain and sets loading.
 * The first render then builds the skybox, floor, UI panel and game model. After that, each frame
 * draws the scene, handles keyboard zoom and advances the game model. A shuffle costs 500 coins;
 * with too few coins the store opens instead.
 */
package ru.tallefen.boxpairsglob.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import ru.tallefen.boxpairsglob.cubemap.CubeMapType;
import ru.tallefen.boxpairsglob.cubemap.SkyBox;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.listeners.BambooGestureListener;
import ru.tallefen.boxpairsglob.model.FlatTypes;
import ru.tallefen.boxpairsglob.model.MajhongGameModel;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.settings.GameSounds;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.ui.StaticPanel;
import ru.tallefen.boxpairsglob.utils.Assets;

public class MainGameScreen extends AbstractScreen {
    BambooGestureListener bambooGestureListener;
    public Array<ModelInstance> instances = new Array<ModelInstance>();
    public MajhongGameModel majhongGameModel;
    SkyBox envCubemap;
    private boolean loading;
    private LevelName levelName;
    /**
     * Static so hide and other code can reach the panel. It stays null until the first render
     * builds it.
     */
    public static StaticPanel staticPanel;

    public MainGameScreen(LevelName levelName) {
        this.levelName = levelName;
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // This screen does not wait on the asset manager: the first frame always runs doneLoading.
        // That has to happen before the loop below, which reads majhongGameModel.
        if (loading) {
            doneLoading();
        }

        if (envCubemap != null) {
            envCubemap.render(cam);
        }

        modelBatch.begin(cam);
        for (ModelInstance instance : instances) {
            modelBatch.render(instance, lights);
        }
        for (ModelInstance instance : majhongGameModel.getAllInstances()) {
            modelBatch.render(instance, lights);
        }
        modelBatch.end();
        // Q and A pass fixed distance pairs to the listener's zoom, so keys act like a pinch.
        if (Gdx.input.isKeyPressed(Input.Keys.Q)) {
            bambooGestureListener.zoom(4.1f, 1.1f);
        }

        if (Gdx.input.isKeyPressed(Input.Keys.A)) {
            bambooGestureListener.zoom(0.1f, 3.1f);
        }
        staticStage.act(delta);
        majhongGameModel.process(delta);
        staticStage.draw();
        staticPanel.act(delta);
    }

    private void doneLoading() {
        envCubemap = Assets.getSkyBox(CubeMapType.drakeq);

        ModelInstance floor = new ModelInstance(Assets.getFlatModel(FlatTypes.rock));
        Level levelRec = LevelsManager.getLevelByLevelName(levelName);
        // The floor is scaled on X and Z by the level's platform scale, with the height left at 1.
        floor.transform.scale(levelRec.getPlatformScaleFactor(), 1, levelRec.getPlatformScaleFactor());
        instances.add(floor);

        staticPanel = new StaticPanel(staticStage, levelRec);
        majhongGameModel = new MajhongGameModel(cam, staticPanel, levelName);
        // The shuffle button is wired here because the panel only exists once doneLoading has run.
        staticPanel.shuffleButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                shuffleClick();
            }
        });
        activateTipsIfNeeds();
        loading = false;
    }

    /**
     * Spends 500 coins on a shuffle. With 1200 coins the shuffle runs and 700 remain. With 499, a
     * reject sound plays and the store opens on Sku.coins_1000.
     */
    private void shuffleClick() {
        if (Storage.getIntParam(ActiveRes.coins) >= 500) {
            majhongGameModel.shuffle();
            Storage.saveParam(ActiveRes.coins, Storage.getIntParam(ActiveRes.coins) - 500);
            staticPanel.refresh();
            GameSounds.shuffleSoundPlay();
        } else {
            GameSounds.rejectSoundPlay();
            staticPanel.openBuyMenu(Sku.coins_1000);
        }
    }

    /**
     * Opens the tips panel unless the stored tips-disabled flag is set.
     */
    private void activateTipsIfNeeds() {
        if(!Storage.getBoolParam(ActiveRes.isTipsDisabled)) {
            staticPanel.openTipsPanel();
        }
    }

    @Override
    public void show() {
        super.show();
        bambooGestureListener = new BambooGestureListener(cam, this, levelName, pointLight);
        InputMultiplexer im = new InputMultiplexer(staticStage, new GestureDetector(bambooGestureListener));
        Gdx.input.setInputProcessor(im);
        bambooGestureListener.pan(0, 0, 0, 0);
        loading = true;
    }

    /**
     * Closes the tips panel if it was built; before the first render, staticPanel is still null.
     */
    @Override
    public void hide() {
        if(staticPanel != null) {
            staticPanel.closeTipsPanel();
        }
    }

    /**
     * Also disposes the skybox, which doneLoading creates on the first render.
     */
    @Override
    public void dispose() {
        super.dispose();
        envCubemap.dispose();
    }
}
