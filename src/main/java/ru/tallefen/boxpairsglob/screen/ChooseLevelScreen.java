/*
 * Level picker for one level pack: it lays the pack's level previews on a ring around the origin,
 * tints and labels each one by its state, and turns a tap on a preview into starting, unlocking or
 * buying that level. show builds the batches, lights, camera, stage and input chain, then sets
 * loading. render polls the asset manager until doneLoading builds the skybox, ring, floor and
 * panel, and after that it draws everything each frame. The gesture listener calls tap with a pick
 * ray, and tap hands the nearest preview it hits to goToLevelByModelInstance. Each preview's
 * userData holds its LevelName, which render, tap and the navigation code all read back.
 */
package ru.tallefen.boxpairsglob.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.math.collision.Ray;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.cubemap.CubeMapType;
import ru.tallefen.boxpairsglob.cubemap.SkyBox;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.listeners.PickableLevelScreenGestureListener;
import ru.tallefen.boxpairsglob.model.FlatTypes;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.ui.StaticLevelChooserPanel;
import ru.tallefen.boxpairsglob.utils.Assets;
import ru.tallefen.boxpairsglob.utils.LevelPreview;

public class ChooseLevelScreen implements Screen, Pickable {

    /**
     * True from show until the asset manager reports that everything has loaded. While it is set,
     * render keeps polling, and no previews exist yet.
     */
    private boolean loading;
    private PerspectiveCamera cam;
    private OrthographicCamera oCam;
    private Environment lights;
    private ModelBatch modelBatch;
    private PickableLevelScreenGestureListener bambooGestureListener;
    /**
     * Static so other code can reach the current UI stage. It shares spriteBatch with the level
     * labels and is replaced on each show.
     */
    public static Stage staticStage;
    StaticLevelChooserPanel staticPanel;
    /**
     * Scenery drawn before the previews; createLPplatform adds the floor here.
     */
    public Array<ModelInstance> instances = new Array<ModelInstance>();
    /**
     * One preview per level in the pack, in ring order. Only these are pick targets and get text
     * labels.
     */
    public Array<ModelInstance> levelInstances = new Array<ModelInstance>();
    SkyBox envCubemap;
    PointLight pointLight;
    private SpriteBatch spriteBatch;
    /**
     * Scratch box reused by tap for every preview, so no box is allocated per tap.
     */
    private BoundingBox bb = new BoundingBox();
    /**
     * Previews hit by the current tap ray. tap fills this list and empties it within the same
     * call.
     */
    List<ModelInstance> miCandidates = new ArrayList<ModelInstance>();
    private LevelPackName levelPackName;

    public ChooseLevelScreen(LevelPackName name) {
        levelPackName = name;
    }

    /**
     * Labels a world point with text at its projected screen position. Points outside the view
     * frustum or more than 100 units from the camera are skipped. Each call opens and closes the
     * sprite batch on its own, so each drawn label costs one batch flush.
     */
    private void drawTextOnPoint(String text, Vector3 point) {
        if (cam.frustum.pointInFrustum(point)) {
            float distance = cam.position.cpy().sub(point).len();
            if (distance > 100) {
                return;
            }
            spriteBatch.begin();
            Vector3 screenPos = point.cpy();
            // project turns the copy into window coordinates, which match the plain 2D ortho
            // projection given to the batch in show.
            cam.project(screenPos);
            BitmapFont font = Textures.getUiSkinSpring().getFont("default-font");

            font.draw(spriteBatch, text, screenPos.x, screenPos.y);
            spriteBatch.end();
        }
    }

    @Override
    public void render(float delta) {
        // Polls only while loading. doneLoading runs once, on the frame where update reports
        // completion, and clears loading.
        if (loading && Assets.assetsManager().update())
            doneLoading();

        Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT
                | GL20.GL_DEPTH_BUFFER_BIT);

        if (envCubemap != null) {
            envCubemap.render(cam);
        }

        modelBatch.begin(cam);
        for (ModelInstance instance : instances) {
            modelBatch.render(instance, lights);
        }
        for (ModelInstance instance : levelInstances) {
            modelBatch.render(instance, lights);
        }
        modelBatch.end();

        // Labels are drawn after modelBatch.end, so the sprite batch never runs inside the model
        // batch. tempVector receives each preview's translation as the label anchor.
        for (ModelInstance instance : levelInstances) {
            drawTextOnPoint(getLevelText(LevelsManager.getLevelByLevelName((LevelName) instance.userData)), instance.transform.getTranslation(tempVector));

        }

        staticStage.act(delta);
        staticStage.draw();
        // Q and A pass fixed distance pairs to the listener's zoom, so keyboard keys act like a
        // pinch.
        if (bambooGestureListener != null) {
            if (Gdx.input.isKeyPressed(Input.Keys.Q)) {
                bambooGestureListener.zoom(4.1f, 1.1f);
            }

            if (Gdx.input.isKeyPressed(Input.Keys.A)) {
                bambooGestureListener.zoom(0.1f, 3.1f);
            }
        }
    }

    /**
     * Builds a preview label. An active, finished level shows its name and the localized done
     * text. An active, unfinished level shows its name in blue. A locked level shows its name in
     * blue plus a white line with the localized cost word and the coin price. The bracketed color
     * names are font markup tags.
     */
    private String getLevelText(Level level) {
        if (level.isActive()) {
            if (LevelsManager.isLevelDone(level)) {
                return level.getLevelName().name() + "\n" + Assets.bdl().get("done");
            } else {
                return "[BLUE]" + level.getLevelName().name();
            }
        } else {
            return "[BLUE]" + level.getLevelName().name() + "\n[WHITE]" + Assets.bdl().get("cost") + " " + level.getCostLevelForCoins();
        }

    }

    /**
     * Runs once after the asset manager finishes. The skybox and preview models need loaded
     * assets, so they are built here rather than in show.
     */
    private void doneLoading() {
        envCubemap = Assets.getSkyBox(CubeMapType.drakeq);

        createLPplatform(levelPackName, 0, 0, 0);
        // The zero pan is repeated here because createLPplatform has changed the listener's static
        // radius since the pan in show.
        bambooGestureListener.pan(0, 0, 0, 0);
        // goToLevelByModelInstance needs this panel to open the buy menu.
        staticPanel = new StaticLevelChooserPanel(staticStage, true);
        loading = false;
    }

    /**
     * Scratch vector shared by render and tap for preview translations.
     */
    Vector3 tempVector = new Vector3();

    /**
     * Tint rule for a preview: active with no recorded score is white, active with a score is
     * green, locked but affordable is coral, and locked and too dear is orange. Example: a locked
     * level costing 500 gives orange with 300 coins and coral with 600 coins.
     */
    public static Color colorOfLevel(Level level) {
        if(level.isActive()) {
            if(level.getRecords().getMaxScore() == 0) {
                return Color.WHITE;
            } else {
                return Color.GREEN;
            }
        } else {
            if (Storage.getIntParam(ActiveRes.coins) >= level.getCostLevelForCoins()) {
                return Color.CORAL;
            } else {
                return Color.ORANGE;
            }
        }
    }

    /**
     * Places the pack's previews evenly on a circle in the XZ plane around the given center and
     * lays a rock floor under them. Both the circle and the floor are sized from the largest
     * platform scale in the pack.
     */
    private void createLPplatform(LevelPackName levelPackName, float centerX, float centerY, float centerZ) {
        int size = levelPackName.getLevelsMapping().size();
        float angle = 0.0f;
        float maxScaleFactor = 0;
        // First pass finds the largest platform scale factor. It starts at 0, so an empty pack
        // leaves the radius at 0 and the placement loop does not run.
        for (LevelName levelName : levelPackName.getLevelsMapping().values()) {
            Level level = LevelsManager.getLevelByLevelName(levelName);
            float levelScale = level.getPlatformScaleFactor();
            if (maxScaleFactor < levelScale) {
                maxScaleFactor = levelScale;
            }
        }

        // Worked example: a largest scale of 1.5 gives radius 60 and a camera minimum distance of
        // 90, and 4 levels give an angle step of 90 degrees.
        float radius = 40f * maxScaleFactor;
        float cameraMinDistance = radius * 1.5f;
        // Overwrites the listener's static radius (25, set in show) with the minimum camera
        // distance for this ring.
        PickableLevelScreenGestureListener.radius = cameraMinDistance;
        float angleStep = 360f / size;
        ModelInstance levelInstance;
        // level previews are placed evenly on a circle around the center
        for (LevelName levelName : levelPackName.getLevelsMapping().values()) {
            // Angles are in degrees. With radius 40 and a step of 90, the previews land at (40,0),
            // (0,40), (-40,0) and (0,-40) on X,Z, offset by the center.
            float zOffset = radius * MathUtils.sinDeg(angle);
            float xOffset = radius * MathUtils.cosDeg(angle);
            angle += angleStep;
            // The order on the circle is set by the iteration order of the mapping.
            levelInstance = LevelPreview.createPreviewLevelAtPoint(LevelsManager.getLevelByLevelName(levelName), xOffset + centerX, centerY, zOffset + centerZ, 3);
            // render, tap and goToLevelByModelInstance use the LevelName stored here to find the
            // level again.
            levelInstance.userData = levelName;
            // The tint sets the diffuse color of the first material, so the preview model is
            // expected to carry a diffuse ColorAttribute there.
            Color color = colorOfLevel(LevelsManager.getLevelByLevelName(levelName));
            ((ColorAttribute) levelInstance.materials.get(0).get(ColorAttribute.Diffuse)).color.set(color);
            levelInstances.add(levelInstance);
        }

        ModelInstance floor = new ModelInstance(Assets.getFlatModel(FlatTypes.rock));
        floor.transform.setToTranslation(centerX, centerY, centerZ);
        // The floor scales with the ring: radius 40 gives a factor of 2.56 on X and Z, with the
        // height unchanged.
        floor.transform.scale(0.064f * radius, 1, 0.064f * radius);
        instances.add(floor);
    }


    /**
     * Older layout: puts one board per mapping key on a circle of radius 15 at height -12, with
     * angles in radians. Each board is rotated about Y by 90 degrees minus its angle in degrees.
     * Boards whose level is not in the active mapping are tinted orange.
     */
    @Deprecated
    private void createLevelsBoxes() {
        Map<String, LevelName> mapping = levelPackName.getLevelsMapping();
        float a = 0.0f;
        for (String key : mapping.keySet()) {
            double angle = a;
            float x = (float) (15 * Math.cos(angle));
            float z = (float) (15 * Math.sin(angle));
            ModelInstance instance = new ModelInstance(Assets.getNewBoardModel(key));
            instance.transform.setToTranslation(x, -12, z);
            instance.transform.rotate(Vector3.Y, (float) (-a * 180 / Math.PI + 90.0));
            instance.userData = mapping.get(key);
            if (!LevelsManager.getActiveLevelsMapping().values().contains(instance.userData)) {
                ((ColorAttribute) instance.materials.get(0).get(ColorAttribute.Diffuse)).color.set(Color.ORANGE);
            }
            levelInstances.add(instance);
            // The next angle is the current one plus a full turn divided by the key count; for
            // example, four keys step by pi/2.
            a = (float) (angle + 2.0 * Math.PI / mapping.size());
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    /**
     * Builds the per-visit rendering objects and the input chain, then sets loading so render
     * starts polling the asset manager. The previews come later, in doneLoading.
     */
    @Override
    public void show() {
        modelBatch = new ModelBatch();
        spriteBatch = new SpriteBatch();
        ScreenViewport staticViewPort = new ScreenViewport();
        // Passing true centers the camera so the stage origin sits at the bottom-left corner of
        // the window.
        staticViewPort.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        staticStage = new Stage(staticViewPort, spriteBatch);

        lights = new Environment();
        // Strong ambient light plus two white point lights on opposite sides. The first point
        // light is also handed to the gesture listener.
        lights.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.9f, 0.9f, 0.9f, 0.9f));
        pointLight = new PointLight().set(Color.WHITE, new Vector3(30, 30, 30), 1000);
        lights.add(pointLight);
        lights.add(new PointLight().set(Color.WHITE, new Vector3(-30, 30, -30), 2000));

        // 67 degree field of view. near and far are set after the first update and take effect
        // with the second.
        cam = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        cam.update();
        cam.near = 0.1f;
        cam.far = 4400.f;
        cam.update();

        oCam = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        spriteBatch.setProjectionMatrix(oCam.combined);
        // The batch ends up with a window-pixel projection, matching the coordinates that
        // cam.project produces for the labels.
        spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        oCam.update();
        bambooGestureListener = new PickableLevelScreenGestureListener(cam, this, pointLight);
        PickableLevelScreenGestureListener.radius = 25;
        // The stage comes first, so UI widgets get input before the gesture detector.
        InputMultiplexer im = new InputMultiplexer(staticStage, new GestureDetector(bambooGestureListener));
        Gdx.input.setInputProcessor(im);
        bambooGestureListener.pan(0, 0, 0, 0);

        loading = true;

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Releases the batches and the stage, plus the asset manager and texture atlas held by Assets.
     */
    @Override
    public void dispose() {
        spriteBatch.dispose();
        modelBatch.dispose();
        staticStage.dispose();
        Assets.assetsManager().dispose();
        Assets.textureAtlas().dispose();
        // The skybox is made once the assets have loaded.
        if (envCubemap != null)
            envCubemap.dispose();
    }

    @Override
    public void tap(Ray ray) {
        ModelInstance nearest = null;
        for (ModelInstance mi : levelInstances) {
            mi.transform.getTranslation(tempVector);
            // bb is reset to this preview's own box, so the sphere radius is bb.max.len().
            mi.calculateBoundingBox(bb);
            Gdx.app.log("tmp", tempVector + " , " + bb.toString());
            Vector3 collisionPoint = new Vector3();
            if (ray != null && Intersector.intersectRaySphere(ray, tempVector, bb.max.len(), collisionPoint)) {
                miCandidates.add(mi);
            }
        }

        // Among the candidates the smallest camera distance wins. On equal distances the first
        // candidate in ring order is kept, because only a strictly smaller distance replaces it.
        if (miCandidates.size() > 0) {
            nearest = miCandidates.get(0);
            Vector3 camPosition = cam.position;
            Vector3 position = new Vector3();
            float currentMinDistance = Float.MAX_VALUE;
            for (ModelInstance mi : miCandidates) {
                mi.transform.getTranslation(position);
                float distanceToCam = (float) Math.sqrt(Math.pow(camPosition.x - position.x, 2)
                        + Math.pow(camPosition.y - position.y, 2)
                        + Math.pow(camPosition.z - position.z, 2));
                if (currentMinDistance > distanceToCam) {
                    currentMinDistance = distanceToCam;
                    nearest = mi;
                }
            }
            // Cleared before navigating, so the next tap starts from an empty list.
            miCandidates.clear();
            goToLevelByModelInstance(nearest);
        }
    }

    /**
     * Acts on a picked preview. An active level is tracked and opened as the main game screen. A
     * locked level the player can afford is unlocked through LevelsManager. Otherwise a buy event
     * is tracked and the panel opens the store for the pack's SKU.
     */
    void goToLevelByModelInstance(ModelInstance modelInstance) {
        Level level = LevelsManager.getLevelByLevelName((LevelName) modelInstance.userData);
        if (level.isActive()) {
            Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.GoToLevel, "gotoLevel: " + level.getLevelName().name());
            Mahjong3DBoxGame.game.setMainScreen(level.getLevelName());
        } else {
            if (Storage.getIntParam(ActiveRes.coins) >= level.getCostLevelForCoins()) {
                LevelsManager.reachNewLevel(level);
            } else {
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OpenDialogBuyLevelPack, "buy: " + level.getLevelPackName().name());
                String pack = level.getLevelPackName().name();
                // The SKU name drops the first two characters of the pack name, so a pack named
                // AB3 maps to level_pack3. Sku.valueOf throws IllegalArgumentException if no
                // constant has that name.
                pack = pack.substring(2);
                Sku sku = Sku.valueOf("level_pack" + pack);
                staticPanel.openBuyMenu(sku);
            }
        }
    }
}
