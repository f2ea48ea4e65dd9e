/*
 * Turns touch gestures into camera moves for the game screen: a tap sends a pick ray into the game
 * model, a pan orbits the camera around the origin on a sphere, and a pinch moves it nearer or
 * farther. phi, theta and radius are static, so all instances share them and they persist; the
 * constructor resets only radius, from the current level. Each camera move puts the point light 40
 * units above the camera.
 */
package ru.tallefen.boxpairsglob.listeners;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;

import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.screen.MainGameScreen;

public class BambooGestureListener implements GestureDetector.GestureListener {

	private static final double DEGREES_TO_RADIANS = 0.017453292519943295;

	public static float phi = 90;
	public static float radius = 0;
	public static float theta = 40;
	private Camera cam;
	private MainGameScreen mainGameScreen;
	private PointLight pointLight;
	
	public BambooGestureListener(Camera cam, MainGameScreen mainGameScreen, LevelName currentLevelName, PointLight pointLight) {
		this.cam = cam;
		this.mainGameScreen = mainGameScreen;
		this.pointLight = pointLight;
		
		radius = LevelsManager.getLevelByLevelName(currentLevelName).getInitialCameraRadius();
	}
	

	private void lightUpdate() {
		Vector3 lightPosition = cam.position.cpy();
		lightPosition = lightPosition.add(0, 40, 0);
		pointLight.setPosition(lightPosition);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		// The ray spans the whole window, from (0, 0) to the full width and height.
		Ray pickRay = cam.getPickRay(x, y, 0, 0, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());

		mainGameScreen.majhongGameModel.tap(pickRay);

		return true;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// 0.3 degrees per pixel dragged; theta is the angle from +Y and phi the angle in the XZ
		// plane, neither clamped. With radius 40, theta 40 and phi 90 the camera lands near (0,
		// 30.6, 25.7).
		phi = (float) (phi + deltaX * 0.3);
		theta = (float) (theta - deltaY * 0.3);
		float camX = (float) (radius * Math.sin(theta * DEGREES_TO_RADIANS)
				* Math.cos(phi * DEGREES_TO_RADIANS));
		float camZ = (float) (radius * Math.sin(theta * DEGREES_TO_RADIANS)
				* Math.sin(phi * DEGREES_TO_RADIANS));
		float camY = (float) (radius * Math.cos(theta * DEGREES_TO_RADIANS));

		cam.position.set(camX, camY, camZ);
		cam.lookAt(0, 0, 0);

		// up vector taken from a point shifted along theta
		float upX = (float) (radius * Math.sin(theta * DEGREES_TO_RADIANS + 10)
				* Math.cos(phi * DEGREES_TO_RADIANS));
		float upZ = (float) (radius * Math.sin(theta * DEGREES_TO_RADIANS + 10)
				* Math.sin(phi * DEGREES_TO_RADIANS));
		float upY = (float) (radius * Math.cos(theta * DEGREES_TO_RADIANS + 10));
		// The 10 is added after conversion to radians, so the shift is 10 radians.
		cam.up.set(upX, upY, upZ);

		cam.update();

		lightUpdate();

		return true;
	}


	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {

		float d = initialDistance - distance;

		// A change between -2 and 2 moves nothing; fingers moving apart move inward.
		if (d < -2 && radius > 15) {

			// Limits are checked before the 0.083 step, so radius can pass 15 or 100 by up to
			// 0.083; the step is the same however far the fingers moved.
			cam.position.add(cam.direction.nor().scl(0.083f));
			cam.update();
			// Length from the origin equals the orbit radius because the camera always looks at
			// the origin.
			radius = cam.position.len();
			lightUpdate();
			return true;
		}

		if (d > 2 && radius < 100) {

			cam.position.sub(cam.direction.nor().scl(0.083f));
			cam.update();
			radius = cam.position.len();
			lightUpdate();
			return true;
		}
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialFirstPointer, Vector2 initialSecondPointer, Vector2 firstPointer,
			Vector2 secondPointer) {
		return false;
	}

	@Override
	public void pinchStop() {

	}
}
