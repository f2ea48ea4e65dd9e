/*
 * Orbits the camera around a movable center for a pickable screen: a pan turns it on a sphere of
 * the current radius, a pinch moves it along its view direction, and a tap sends a pick ray to the
 * screen. phi, theta and radius are static, so all instances and any caller of getDeltaPoint share
 * one camera state. Each move puts the point light LIGHT_UP units above the camera.
 */
package ru.tallefen.boxpairsglob.listeners;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;

import ru.tallefen.boxpairsglob.screen.Pickable;

public class PickableLevelScreenGestureListener implements GestureDetector.GestureListener{

	private static final double DEGREES_TO_RADIANS = 0.017453292519943295;

	public static float phi = 110;
	public static float radius = 60f;
	public static float theta = 70;
	public static final int LIGHT_UP = 40;
	private Vector3 center = Vector3.Zero;
	
	final float maxZoom = 500f;
	final float minZoom = 15f;
	
	private Camera cam;
	private Pickable pickableScreen;
	private PointLight pointLight;
	

	public PickableLevelScreenGestureListener(Camera cam, Pickable pickableScreen, PointLight pointLight) {
		this.cam = cam;
		this.pickableScreen = pickableScreen;
		this.pointLight = pointLight;
	}

	public void setCenter(Vector3 center) {
		this.center = center;
		
		// A zero pan puts the camera at the current angles and radius around the new center.
		pan(0, 0, 0, 0);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		Ray pickRay = cam.getPickRay(x, y, 0, 0, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());

		pickableScreen.tap(pickRay);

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
		// 0.3 degrees per pixel; theta is measured from +Y and phi in the XZ plane, with no clamp.
		// The offset is added to center, so the camera stays radius away from it.
		phi = (float) (phi + deltaX * 0.3);
		theta = (float) (theta - deltaY * 0.3);
		float camX = (float) (radius * Math.sin(theta * DEGREES_TO_RADIANS)
				* Math.cos(phi * DEGREES_TO_RADIANS));
		float camZ = (float) (radius * Math.sin(theta * DEGREES_TO_RADIANS)
				* Math.sin(phi * DEGREES_TO_RADIANS));
		float camY = (float) (radius * Math.cos(theta * DEGREES_TO_RADIANS));
		cam.position.set(camX+center.x, camY+center.y, camZ+center.z);
		cam.lookAt(center);

		// up vector taken from a point shifted along theta
		float upX = (float) (radius * Math.sin(theta * DEGREES_TO_RADIANS + 10)
				* Math.cos(phi * DEGREES_TO_RADIANS));
		float upZ = (float) (radius * Math.sin(theta * DEGREES_TO_RADIANS + 10)
				* Math.sin(phi * DEGREES_TO_RADIANS));
		float upY = (float) (radius * Math.cos(theta * DEGREES_TO_RADIANS + 10));
		// The 10 is added to the angle after conversion, so the shift is 10 radians.
		cam.up.set(upX, upY, upZ);

		cam.update();

		lightUpdate();

		return true;
	}

	private void lightUpdate() {
		Vector3 lightPosition = cam.position.cpy();
		lightPosition = lightPosition.add(0, LIGHT_UP, 0);
		pointLight.setPosition(lightPosition);
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		float d = distance - initialDistance;
		if (d<0) {
			// Fingers closing move the camera 0.2 toward its target; fingers spreading move it 0.2
			// back, the same step for any size of gesture.
			cam.position.add(cam.direction.nor().scl(0.2f));
			cam.update();
			lightUpdate();
			// Measured from the world origin, so it equals the orbit radius only while center is
			// at the origin.
			radius = cam.position.cpy().len();
			if (radius < minZoom) {
				// Only radius is reset just inside the limit; the camera is not moved back, so the
				// next pan puts it at 15.01.
				radius = minZoom + 0.01f;
				return false;
			}
		} 
		
		if (d>0) {
			cam.position.sub(cam.direction.nor().scl(0.2f));
			cam.update();
			lightUpdate();
			radius = cam.position.cpy().len();
			if (radius > maxZoom) {
				radius = maxZoom - 0.01f;
			}
		}
		// Every path returns false, so no zoom event is consumed.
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

	Vector3 deltaPoint = new Vector3();
	/**
	 * Returns the current orbit offset from center, without center added, in one shared vector
	 * that the next call overwrites.
	 */
	public Vector3 getDeltaPoint() {
		float offsetX = (float) (radius * Math.sin((theta) * DEGREES_TO_RADIANS)
				* Math.cos(phi * DEGREES_TO_RADIANS));
		float offsetZ = (float) (radius * Math.sin((theta) * DEGREES_TO_RADIANS)
				* Math.sin(phi * DEGREES_TO_RADIANS));
		float offsetY = (float) (radius * Math.cos((theta) * DEGREES_TO_RADIANS));
		return deltaPoint.set(offsetX,offsetY,offsetZ);
	}
}
