/*
 * Drives a camera that faces straight down -Z at a pickable screen: a pan slides it in X and Y, a
 * pinch moves it along Z, and a tap sends a pick ray to the screen. xx and yy hold the summed
 * slide and radius the Z distance above center; radius is static and shared by all instances. Each
 * move puts the point light 20 units above the camera.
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

public class PickableLevelPackScreenGestureListener implements GestureDetector.GestureListener{

	public static float radius = 60f;
	private Vector3 center = Vector3.Zero;
	float xx = 0f;
	float yy = 0f;
	
	final float maxZoom = 200f;
	final float minZoom = 30f;
	
	private Camera cam;
	private Pickable pickableScreen;
	private PointLight pointLight;
	

	public PickableLevelPackScreenGestureListener(Camera cam, Pickable pickableScreen, PointLight pointLight) {
		this.cam = cam;
		this.pickableScreen = pickableScreen;
		this.pointLight = pointLight;
	}

	public void setCenter(Vector3 center) {
		this.center = center;
		
		// A zero pan re-applies xx, yy and radius around the new center without changing them.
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
		// 0.1 units per pixel; dragging right moves the camera left, dragging down moves it up.
		xx = (float) (xx - deltaX * 0.1);
		yy = (float) (yy + deltaY * 0.1);
		cam.position.set(xx + center.x, yy + center.y, radius + center.z);
		cam.lookAt(xx + center.x, yy + center.y, center.z);
		cam.up.set(0, 1, 0);

		cam.update();

		lightUpdate();

		return true;
	}

	private void lightUpdate() {
		Vector3 lightPosition = cam.position.cpy();
		lightPosition = lightPosition.add(0, 20, 0);
		pointLight.setPosition(lightPosition);
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		
		// distance - initialDistance is measured from the start of the pinch, so each event adds
		// again: fingers 100 pixels farther apart push z out by 1 per event, and spreading moves
		// the camera away.
		cam.position.add(0, 0, (distance - initialDistance) * 0.01f);
		cam.update();

		lightUpdate();		
		
		// radius is read from the camera's absolute z, clamped to [30, 200], and pan then sets z
		// to center.z + radius.
		radius = cam.position.z;
		if (radius < minZoom) {
			radius = minZoom;
		}

		if (radius > maxZoom)	{ 
			radius = maxZoom;
		}
		pan(0, 0, 0, 0);
		
		return true;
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
