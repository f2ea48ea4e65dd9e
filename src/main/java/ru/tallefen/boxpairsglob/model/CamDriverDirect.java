/*
 * Flies a perspective camera along a closed Catmull-Rom spline through the given points over
 * pathVisitingTime seconds, with a point light kept 20 units above it. After start, runStep is
 * called with each frame delta. It places the camera on the curve, aims it at a slightly later
 * point and levels its roll. Once the time is nearly over or the camera nears the last point, it
 * stops and calls the done listener.
 */
package ru.tallefen.boxpairsglob.model;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Vector3;

import java.util.List;

import ru.tallefen.boxpairsglob.listeners.DoneListener;

public class CamDriverDirect {
    private CatmullRomSpline<Vector3> spline = new CatmullRomSpline<Vector3>();
    private PerspectiveCamera cam;
    private List<Vector3> points;
    private Vector3 lookAt;
    private float timeCounter;
    private boolean started = false;
    private int pathVisitingTime;
    private DoneListener doneListener;
    private Vector3 pathPoint = new Vector3();
    Vector3 lookAtNextPoint = new Vector3();
    private float minDistance;
    private PointLight pointLight;
    public final static double TO_GRAD = 180/Math.PI;

    public CamDriverDirect(PerspectiveCamera camera, List<Vector3> points, int pathVisitingTime, DoneListener doneListener, float minDistance, PointLight pointLight) {
        this.cam = camera;
        this.points=points;
        this.pathVisitingTime = pathVisitingTime;
        lookAt = points.get(0);
        this.doneListener =doneListener;
        this.minDistance=minDistance;
        this.pointLight = pointLight;
        // The true flag makes the spline continuous, so the curve joins the last point back to the
        // first.
        spline.set(points.toArray(new Vector3[points.size()]), true );
    }
    
    public void start(){
        started = true;
        System.out.println(points);
    }

    public void runStep(float delta) {
        if (!started){
            return;
        }

        timeCounter += delta;
        if(timeCounter/pathVisitingTime > 0.99f) {
            started = false;
            doneListener.onDone();
            return;
        }
        float pathProgress = timeCounter/pathVisitingTime;
        spline.valueAt(pathPoint, pathProgress);
        cam.position.set(pathPoint);
        Vector3 trueEndPoint = points.get(points.size() - 1);
        Vector3 vectorToEnd = trueEndPoint.cpy().sub(pathPoint);
        if (vectorToEnd.len() < minDistance) {
            started = false;
            doneListener.onDone();
            return;
        }
        // Looks slightly ahead: with pathVisitingTime 10 and timeCounter 4 the camera sits at 0.4
        // on the curve and looks at 5/11, about 0.45.
        spline.valueAt(lookAtNextPoint, (timeCounter+1)/ (pathVisitingTime +1));
        cam.lookAt(lookAtNextPoint);
        //lightUp:
        pointLight.setPosition(pathPoint.cpy().add(0,20,0));
        //light end
        camFlatYstabilization();
        cam.update();
    }

    private void camFlatYstabilization() {
        // Rolls about the view direction by the angle whose sine is the right vector's vertical
        // part, keeping the horizon level.
        Vector3 right = cam.direction.cpy().crs(cam.up).cpy().nor();
        float rollDegrees = (float) (Math.asin(right.y/right.len())*TO_GRAD);
        cam.rotate(cam.direction, rollDegrees);
    }

}
