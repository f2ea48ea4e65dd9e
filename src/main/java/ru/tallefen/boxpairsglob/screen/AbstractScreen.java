package ru.tallefen.boxpairsglob.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * Base of the 3D screens: show makes the camera, the model batch, the lights and the UI stage,
 * render clears the frame, dispose frees the batches and the stage. Subclasses set the input
 * processor and draw the stage themselves.
 */
public abstract class AbstractScreen implements Screen {

    protected PerspectiveCamera cam;
    protected ModelBatch modelBatch;
    protected Environment lights;
    /** The light that the gesture listeners move along with the camera. */
    protected PointLight pointLight;
    protected Stage staticStage;
    /**
     * Made and freed here. A Stage given a batch does not dispose it, so dispose frees this one
     * separately.
     */
    private SpriteBatch spriteBatch;

    @Override
    public void show() {
        modelBatch = new ModelBatch();
        spriteBatch = new SpriteBatch();
        ScreenViewport staticViewPort = new ScreenViewport();
        // true centres the camera, so stage coordinates are pixels from the bottom left corner.
        staticViewPort.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        staticStage = new Stage(staticViewPort, spriteBatch);

        lights = new Environment();
        lights.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.9f, 0.9f, 0.9f, 0.9f));
        // Kept in a field so it can be moved. The second light, opposite in x and z, is not kept
        // and stays where it is.
        pointLight = new PointLight().set(Color.WHITE, new Vector3(30f, 30f, 30f), 2000f);
        lights.add(pointLight);
        lights.add(new PointLight().set(Color.WHITE, new Vector3(-30f, 30f, -30f), 2000f));

        // A 67 degree field of view, sized to the window as it is when show runs.
        cam = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        cam.near = 0.1f;
        cam.far = 4400f;
        // Needed after setting near and far so the camera's matrices use them.
        cam.update();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Depth is cleared as well as colour, or the last frame's depth values would hide parts of
        // this one.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    /**
     * Frees only what show made; the shared asset manager is left alone.
     */
    @Override
    public void dispose() {
        // show must have run first; before it these fields are null and dispose throws
        // NullPointerException.
        modelBatch.dispose();
        spriteBatch.dispose();
        staticStage.dispose();
    }
}
