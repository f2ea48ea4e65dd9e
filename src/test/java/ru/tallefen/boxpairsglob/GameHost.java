package ru.tallefen.boxpairsglob;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.microedition.khronos.opengles.GL10;

import ru.tallefen.boxpairsglob.activities.AndroidLauncher;
import ru.tallefen.boxpairsglob.settings.Storage;

/**
 * The Android host's part, for the start and the tests: builds AndroidLauncher as Android does,
 * plays GLSurfaceView's GL thread with a real GL (Mesa through a hidden GLFW window), and plays the
 * touch screen and the Back key. Its test method is the start: it reads steps from standard input
 * (tap X Y, back, wait N) and writes the screen to a PNG after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
    /**
     * This is a single hidden GLFW window shared by every launch in the JVM. Its size comes from
     * the first launch's display.
     */
    private static long window;

    public ActivityController<AndroidLauncher> controller;
    public AndroidLauncher activity;
    public AndroidGraphics graphics;
    private GL10 gl10;
    private int shots;
    private boolean closed;
    private long lastFrame;

    /** Starts the game as Android would and draws its first frames. */
    public static GameHost launch() {
        GameHost host = new GameHost();
        // A new process holds no preferences yet: the game reads this application's own.
        Storage.setPrefs(null);
        // The device's media player knows every file the game plays: hour-long tracks, since each
        // restart of a looping track doubles the player's pending events.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        host.controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        host.activity = host.controller.get();
        host.graphics = (AndroidGraphics) host.activity.getGraphics();
        View view = host.graphics.getView();
        int width = host.activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = host.activity.getWindowManager().getDefaultDisplay().getHeight();
        if (window == 0) {
            GLFW.glfwInit();
            GLFW.glfwDefaultWindowHints();
            GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
            window = GLFW.glfwCreateWindow(width, height, "game", 0, 0);
        }
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        // AndroidGraphics reads the version from GL10, so reporting ES 2.0 lets it accept the
        // desktop context. Viewport calls are forwarded, and every other call does nothing and
        // returns null.
        host.gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("glGetString")) {
                        int name = (Integer) args[0];
                        return name == GL10.GL_VERSION ? "OpenGL ES 2.0" : GL11.glGetString(name);
                    }
                    if (method.getName().equals("glViewport")) {
                        GL11.glViewport((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                    }
                    return null;
                });
        // Order matters here. The surface is created first, then the desktop GL20 is set before
        // the size change and the first frame, so the game draws through LWJGL.
        host.graphics.onSurfaceCreated(host.gl10, null);
        host.graphics.setGL20(desktopGL());
        // The view may not be laid out yet and report 0; the display size is used then.
        host.graphics.onSurfaceChanged(host.gl10, view.getWidth() > 0 ? view.getWidth() : width,
                view.getHeight() > 0 ? view.getHeight() : height);
        host.frames(3);
        return host;
    }

    private static GL20 desktopGL() {
        try {
            // Lwjgl3GL20's constructor is made accessible by reflection. Any failure ends the
            // launch with an IllegalStateException.
            Constructor<?> constructor = Class.forName("com.badlogic.gdx.backends.lwjgl3.Lwjgl3GL20").getDeclaredConstructor();
            constructor.setAccessible(true);
            return (GL20) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Game game() {
        return (Game) activity.getApplicationListener();
    }

    /** Draws n frames, at most one every 16 ms as a display would, running the main thread's messages between them. */
    public void frames(int n) {
        for (int i = 0; i < n && !activity.isFinishing(); i++) {
            // Milliseconds left until 16 have passed since the last frame. For example, a frame 10
            // ms ago gives a 6 ms sleep. The first call waits for nothing, because lastFrame
            // starts at 0.
            long wait = 16 - (System.nanoTime() - lastFrame) / 1000000;
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            lastFrame = System.nanoTime();
            // Advancing the main looper's clock by a frame runs posted and delayed messages before
            // the game draws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            graphics.onDrawFrame(gl10);
        }
    }

    public void tap(float x, float y) {
        long time = SystemClock.uptimeMillis();
        touch(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event is stamped 50 ms after the down event but sent at once. A frame is drawn
        // after each event, so the game sees them in separate frames.
        touch(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        frames(5);
    }

    /** Taps the middle of an actor on its stage. */
    public void tap(Actor actor) {
        // Stage coordinates are bottom-up; stageToScreenCoordinates turns them into the top-down
        // screen point that touch events use.
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        actor.getStage().stageToScreenCoordinates(point);
        tap(point.x, point.y);
    }

    /** The first actor, depth first from the given one, that matches. */
    public static Actor find(Actor actor, Predicate<Actor> match) {
        // The search is pre-order: a parent is tested before its children. It returns null when
        // nothing matches.
        if (match.test(actor)) return actor;
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                Actor found = find(child, match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Draws frames until the condition holds, at most the given number. */
    public boolean waitFor(BooleanSupplier condition, int maxFrames) {
        // The condition is checked before each frame, so a condition that already holds costs no
        // frame. A maxFrames of 0 only checks.
        for (int i = 0; i < maxFrames && !condition.getAsBoolean(); i++) frames(1);
        return condition.getAsBoolean();
    }

    private void touch(MotionEvent event) {
        graphics.getView().dispatchTouchEvent(event);
        frames(1);
    }

    /** The Back key; when the activity finishes, Android pauses and destroys it. */
    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(3);
        if (activity.isFinishing()) close();
    }

    /** Pauses and destroys the activity; the backend waits for a frame, drawn here by another thread. */
    public void close() {
        // Closing twice does nothing, so back() followed by an @After close is harmless.
        if (closed) return;
        closed = true;
        boolean[] done = {false};
        // A GL context is current on one thread at a time, so it is released here for the drawing
        // thread to take.
        GLFW.glfwMakeContextCurrent(0);
        Thread glThread = new Thread(() -> {
            GLFW.glfwMakeContextCurrent(window);
            GL.createCapabilities();
            // Pause and destroy wait for a drawn frame. This thread draws one every 100 ms until
            // they return.
            while (!done[0]) {
                SystemClock.sleep(100);
                graphics.onDrawFrame(gl10);
            }
            GLFW.glfwMakeContextCurrent(0);
        });
        glThread.start();
        if (!activity.isFinishing()) activity.finish();
        controller.pause().stop().destroy();
        done[0] = true;
        try {
            glThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // The context comes back to this thread for later frames and screenshots.
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
    }

    public File screenshot(File file) {
        int width = graphics.getWidth();
        int height = graphics.getHeight();
        // The rows are flipped so the first row is the top of the screen, as the PNG expects.
        byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, width, height, true);
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixmap.getPixels().put(pixels).position(0);
        PixmapIO.writePNG(new FileHandle(file), pixmap);
        pixmap.dispose();
        return file;
    }

    /** The start: steps from standard input, one a line; a PNG of the screen after each step. */
    @Test
    public void start() throws Exception {
        GameHost host = launch();
        File dir = new File(System.getProperty("shots", "target/shots"));
        dir.mkdirs();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // Reading stops at the end of input or once the game has exited.
        while ((line = in.readLine()) != null && !host.activity.isFinishing()) {
            String[] step = line.trim().split("\\s+");
            if (step[0].equals("tap")) host.tap(Float.parseFloat(step[1]), Float.parseFloat(step[2]));
            else if (step[0].equals("back")) host.back();
            else if (step[0].equals("wait")) host.frames(Integer.parseInt(step[1]));
            else continue;
            String screen = host.game().getScreen() == null ? "none" : host.game().getScreen().getClass().getSimpleName();
            // No shot is taken after an exit. Shots are numbered from 01 across the whole run.
            File shot = host.activity.isFinishing() ? null : host.screenshot(new File(dir, String.format("%02d.png", ++host.shots)));
            System.out.println(line.trim() + " -> " + (host.activity.isFinishing() ? "exited" : screen + " " + shot));
        }
    }
}
