/*
 * Shows the level packs as a 3D grid of portals and rocks that the player flies over and taps to
 * pick one. After show() sets up the batches, lights, cameras and input, each render() advances
 * asset loading, and doneLoading() runs once on the frame when loading completes. doneLoading()
 * builds the pack grid, the skybox and the UI panel, and centres the view on the next unfinished
 * pack. Taps reach tap(ray), which picks the portal nearest the camera whose 25-unit sphere the
 * ray hits. The camera then flies there with CamDriverDirect, and when the flight finishes the
 * game switches to ChooseLevelScreen for that pack. Until the camera driver is set, render()
 * animates nothing.
 */
package ru.tallefen.boxpairsglob.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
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
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.math.collision.Ray;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.cubemap.CubeMapType;
import ru.tallefen.boxpairsglob.cubemap.SkyBox;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.listeners.DoneListener;
import ru.tallefen.boxpairsglob.listeners.PickableLevelPackScreenGestureListener;
import ru.tallefen.boxpairsglob.model.CamDriverDirect;
import ru.tallefen.boxpairsglob.model.FlatTypes;
import ru.tallefen.boxpairsglob.ui.StaticLevelChooserPanel;
import ru.tallefen.boxpairsglob.utils.Assets;

public class ChooseLevelPackScreen implements Screen, Pickable {

	private ModelBatch modelBatch;
	private Environment lights;
	
	private CamDriverDirect camDriver;

	/**
	 * This stage is replaced on every show().
	 */
	public static Stage staticStage;
	private PerspectiveCamera cam;
	private OrthographicCamera oCam;
	
	SkyBox envCubemap;
	private SpriteBatch spriteBatch;

	PointLight pointLight;
	
	/**
	 * instances holds the rocks, and levelInstances holds the portals, whose userData carries the
	 * LevelPackName that tap() reads back.
	 */
	public Array<ModelInstance> instances = new Array<ModelInstance>();
	public Array<ModelInstance> levelInstances = new Array<ModelInstance>();
	

	//Assets
	private boolean loading;
	
	StaticLevelChooserPanel staticPanel;

	/**
	 * Maps each pack to its rock's grid point, which is used for the name labels and for the first
	 * centring of the view.
	 */
	Map<LevelPackName, Vector3> LPCoords = new HashMap<LevelPackName, Vector3>();
	
	PickableLevelPackScreenGestureListener bambooGestureListener;

	public void render(float delta) {
		
    ////////////// Update//////////////////
      if ((loading && Assets.assetsManager().update() ))
    	  doneLoading();
      
      
      
      ///////CLEAR/////////////////////////
      Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
      // The depth buffer is cleared as well, because the 3D models are depth-tested each frame.
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
      ///////End CLEAR/////////////////////////
      
      			//animate camera 
      		    if (camDriver!=null) {
      		    	// camDriver stays null until the first pack is tapped.
      		    	camDriver.runStep(delta);

      		    } 
  		
		// draw skybox
		if (envCubemap != null) {
			// The skybox is null until doneLoading(), so nothing is drawn behind the models before
			// then.
			envCubemap.render(cam);
		
		}
		
		   
		// draw modelInstances
        modelBatch.begin(cam);
            	
        	for (final ModelInstance instance : instances) {
   				modelBatch.render(instance, lights);
    		}        	
        	for (final ModelInstance instance : levelInstances) {
   				modelBatch.render(instance, lights);
	
    		}        	
        
        modelBatch.end();
		
        
 		// Each pack name is drawn after the models at its grid point, green if the pack is done
 		// and coral otherwise.
 		for (LevelPackName key : LPCoords.keySet()) {
 			if (LevelsManager.isLevelPackDone(key)){
 				drawTextOnPoint(key.name(), Color.GREEN, LPCoords.get(key) );
 			} else {
 				drawTextOnPoint(key.name(), Color.CORAL, LPCoords.get(key) );
 			}
 				
		}
        
   
		// The UI stage is drawn last, over the 3D scene and the labels.
		staticStage.act(delta);
		staticStage.draw();
        
        // Keyboard zoom
        if (bambooGestureListener == null) return;
        
        // Holding Q or A zooms every frame through the gesture listener.
        if (Gdx.input.isKeyPressed(Keys.Q))
        	bambooGestureListener.zoom(4.1f, 1.1f);
        if (Gdx.input.isKeyPressed(Keys.A))
        	bambooGestureListener.zoom(	0.1f, 3.1f);

	}
	private void drawTextOnPoint(String text, Color color, Vector3 pos){
        
        // A label is skipped when its point is outside the view or more than 300 units from the
        // camera.
        if (!cam.frustum.pointInFrustum(pos)) return;
        if (cam.position.cpy().sub(pos).len() > 300) return;
        
        spriteBatch.begin();
        Vector3 txPos = pos.cpy();
        // project() turns the world point into window pixels with a bottom-left origin, which
        // matches the ortho2D projection set on spriteBatch in show().
        cam.project(txPos);
		BitmapFont font = Textures.getUiSkinSpring().getFont("default-font");
		font.setColor(color);
		font.draw(spriteBatch, text, txPos.x, txPos.y);
		spriteBatch.end();
	}

	private void doneLoading() {
		
		envCubemap = Assets.getSkyBox(CubeMapType.darkskies);
		
		createLevelPackTeleports();
		
		staticPanel = new StaticLevelChooserPanel(staticStage, false);

		//center on next no done level pack
		Vector3 nextPackCenter = LPCoords.get(LevelsManager.getNextNoDoneLP());
		// This centring has to follow createLevelPackTeleports(), because LPCoords is empty until
		// that call fills it.
		bambooGestureListener.setCenter(nextPackCenter);
		
		loading = false;
	}

	Vector3 tempVector = new Vector3();

	private void createLevelPackTeleports() {
		// The packs are laid out four per row, with rows 40 units apart going down. Packs 0-3 land
		// at x 0, 40, 80, 120 with y -40, and pack 4 wraps to (0,-80,0).
		float sep = 40;
		Vector3 current = new Vector3(0,0,0);

		int i = 0;
		for (LevelPackName lp : LevelPackName.values()) {

			current.add(sep, 0, 0);
			if (i % 4 == 0) {
				current.add(0, -sep, 0);
				current.x = 0;
			}
						
			i++;

				createPortalAtPoint(current.x, current.y, current.z, lp);
				
				if (Level.getCurrentLevel().getLevelPackName().equals(lp)) {
					// createPortalAtPoint() appends the portal last, so the final element is the
					// current level's pack portal.
					selectedLevelPack = levelInstances.get(levelInstances.size - 1);
				}
				
				// A copy is stored because current keeps being changed by the loop.
				LPCoords.put(lp, current.cpy());

		}

	}

	ModelInstance selectedLevelPack ;
	
	private void createPortalAtPoint(float tx, float ty, float tz, LevelPackName levelPackName) {
		ModelInstance portal = new ModelInstance(Assets.getNewBoardModel("port"));
		// The portal sits 1.5 units below its rock.
		portal.transform.setToTranslation(tx, ty-1.5f, tz);
		portal.userData = levelPackName;
		levelInstances.add(portal);
		if (LevelsManager.isLevelPackDone(levelPackName))
			portal.materials.get(0).get(ColorAttribute.class, ColorAttribute.Diffuse).color.set(Color.GREEN);
		ModelInstance rock = new ModelInstance(Assets.getFlatModel(FlatTypes.rock));
		rock.transform.setToTranslation(tx, ty, tz);
		rock.transform.scale(0.7f, 1f, 0.7f);
		instances.add(rock);

	}

	public void show() {
		
		modelBatch = new ModelBatch();
		spriteBatch = new SpriteBatch();
		
		Viewport stagePort = new ScreenViewport();
        stagePort.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		
		staticStage = new Stage(stagePort, spriteBatch);

		lights = new Environment();
		// The light is kept in a field because both the gesture listener and the camera driver
		// receive it.
		pointLight = new PointLight().set(Color.WHITE, new Vector3(30f, 30f, 30f), 2000f);
		lights.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.9f, 0.9f, 0.9f, 0.9f));
		lights.add(pointLight);
		lights.add(new PointLight().set(Color.WHITE, new Vector3(-30f, 30f, -30f), 2000f));
		
        cam = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
				//Setup camera
		cam.near = 0.1f;
		cam.far = 4400f;
		cam.update();
  
        oCam = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        spriteBatch.setProjectionMatrix(oCam.combined);
        // setToOrtho2D replaces the centred orthographic projection with window pixels from (0,0),
        // so labels land where cam.project() puts them.
        spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        oCam.update();
		
        bambooGestureListener = new PickableLevelPackScreenGestureListener(cam, this, pointLight);
		// The radius is a static field, so this value applies to the listener class as a whole.
		PickableLevelPackScreenGestureListener.radius = 40;
		
		// The UI stage sees input first, and touches it does not handle go to the gesture
		// detector.
		Gdx.input.setInputProcessor(new InputMultiplexer(staticStage, new GestureDetector(bambooGestureListener)));

		bambooGestureListener.pan(0, 0, 0, 0);
		
		// Setting this flag makes render() poll the asset manager until doneLoading() can run.
		loading = true;
        
	}

	public void dispose() {
		spriteBatch.dispose();
		modelBatch.dispose();
		staticStage.dispose();	
		Assets.assetsManager().dispose();
		Assets.textureAtlas().dispose();		
		// envCubemap is set only by doneLoading().
		envCubemap.dispose();
	}

	public void pause() {
	}

	public void resume() {
	}

	public void resize(int width, int height) {
	}

	public void hide() {

	}

	@Override
	public void tap(Ray ray) {
		for (ModelInstance mi : levelInstances) {
			mi.transform.getTranslation(tempVector);
			Vector3 intersection = new Vector3();
			// Each portal is hit-tested as a sphere of radius 25 around its position, and because
			// the grid spacing is 40, the spheres of neighbouring portals overlap.
			if (ray != null && Intersector.intersectRaySphere(ray, tempVector, 25, intersection)) {
				miCandidates.add(mi);
			}
		}
		
		//select from miCandidates
				System.out.println(miCandidates.size());
		if (miCandidates.size() > 0) {
			ModelInstance nearestMI = miCandidates.get(0);
			Vector3 camPos = cam.position;
			float minDist = Float.MAX_VALUE;
			Vector3 tempV = new Vector3();
			for (ModelInstance candidate : miCandidates) {
				candidate.transform.getTranslation(tempV );
				// This is the straight-line distance from the camera to the candidate, and the
				// smallest distance wins.
				float d = (float) Math.sqrt( (Math.pow(camPos.x - tempV.x, 2)) + (Math.pow(camPos.y - tempV.y, 2)) + (Math.pow(camPos.z - tempV.z, 2)) );
				if (minDist > d) {
					nearestMI = candidate;
					minDist  = d;
				}
			}
			
			// miCandidates is a field, so it is emptied here to let the next tap start from an
			// empty list.
			miCandidates.clear();
			
			goToSelectedLevelPack(nearestMI);
			
		} 
	}
	

	private void goToSelectedLevelPack(ModelInstance mi) {

		final LevelPackName levelPackName = (LevelPackName) mi.userData;
		// getTranslation() writes into tempVector and returns it, so the add() below moves
		// tempVector to 15 units above the portal.
		Vector3 packPos = mi.transform.getTranslation(tempVector);
		
		List<Vector3> trajectory = new ArrayList<Vector3>();
		trajectory.add(cam.position);
		trajectory.add(packPos.add(0, 15, 0));
		
		camDriver = new CamDriverDirect(cam, trajectory, 5, new DoneListener() {
			
			@Override
			public void onDone() {
				// When the flight ends, the game leaves this screen for the chosen pack's level
				// list.
				Mahjong3DBoxGame.game.setScreen(new ChooseLevelScreen(levelPackName));
			}
		}, 2f, pointLight);
		
		camDriver.start();
	}

	private BoundingBox tmpBoundingBox = new BoundingBox();
	List<ModelInstance> miCandidates = new ArrayList<ModelInstance>();


}
