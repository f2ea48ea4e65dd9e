/*
 * Sets up a 3D particle system with a camera-facing point-sprite batch, synchronously loads the
 * big fire effect through the shared asset manager and keeps a pool of copies of it. fireBigBoom
 * takes a copy from the pool, starts it at a position and registers it both with the system and
 * with usingEffects. act periodically sweeps usingEffects, returning finished effects to the pool
 * and removing them from the system. renderParticleEffects advances and draws all live effects,
 * and dispose clears the pool and the system.
 */
package ru.tallefen.boxpairsglob.controllers;

import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.particles.ParticleController;
import com.badlogic.gdx.graphics.g3d.particles.ParticleEffect;
import com.badlogic.gdx.graphics.g3d.particles.ParticleEffectLoader;
import com.badlogic.gdx.graphics.g3d.particles.ParticleSystem;
import com.badlogic.gdx.graphics.g3d.particles.batches.PointSpriteParticleBatch;
import com.badlogic.gdx.graphics.g3d.particles.emitters.RegularEmitter;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

import ru.tallefen.boxpairsglob.particles.GameParticleEffectPool;
import ru.tallefen.boxpairsglob.utils.Assets;

public class ParticleEffectsController {

    /**
     * One matrix is reused for every spawn instead of allocating a new one per call.
     */
    Matrix4 targetMatrix = new Matrix4();
    private List<ParticleEffect> usingEffects = new ArrayList<>();
    /**
     * Finished effects are gathered here first so that usingEffects is not modified while it is
     * being iterated.
     */
    private List<ParticleEffect> forDelEffects = new ArrayList<>();
    /**
     * Seconds accumulated since the last sweep of finished effects.
     */
    private float dt = 0;
    private ParticleSystem particleSystem;
    private GameParticleEffectPool fireBigPEPool;


    public ParticleEffectsController(Camera camera) {
        particleSystem = ParticleSystem.get();
        PointSpriteParticleBatch ppb = new PointSpriteParticleBatch();
        ppb.setCamera(camera);
        particleSystem.add(ppb);

        // The parameter carries the system's batches, so the point-sprite batch must already be
        // added before loading for the effect to bind to it.
        ParticleEffectLoader.ParticleEffectLoadParameter effectLoadParam
                = new ParticleEffectLoader.ParticleEffectLoadParameter(particleSystem.getBatches());


        ParticleEffectLoader loader = new ParticleEffectLoader(new InternalFileHandleResolver());
        Assets.assetsManager().setLoader(ParticleEffect.class, loader);
        Assets.assetsManager().load("data/particles/fire_big.p", ParticleEffect.class, effectLoadParam);
        // Blocks until loading completes, so the get call below finds the effect.
        Assets.assetsManager().finishLoading();

        ParticleEffect particleEffect =  Assets.assetsManager().get("data/particles/fire_big.p");
        fireBigPEPool = new GameParticleEffectPool(particleEffect);
    }

    public void act(float delta) {
        dt  += delta;

        // finished effects are collected at most every half second
        if(dt < 0.5) return;
        // Any overshoot is discarded; for example, 0.51 seconds resets to 0, not 0.01.
        dt = 0;

        for(ParticleEffect pe: usingEffects){
            // Completion is judged only by the first controller, whose emitter the cast requires
            // to be a RegularEmitter.
            ParticleController pc = pe.getControllers().first();
            RegularEmitter em = (RegularEmitter)pc.emitter;

            if(em.isComplete()) {
                forDelEffects.add(pe);
            }
        }

        usingEffects.removeAll(forDelEffects);
        for(ParticleEffect pe: forDelEffects){

            ParticleController pc = pe.getControllers().first();

            // Only effects whose first controller has this name go back to the pool; any others
            // are only removed from the system.
            if( pc.name.equals("PointSpriteBigFireController")) {
                fireBigPEPool.free(pe);
            }


            particleSystem.remove(pe);
        }
        forDelEffects.clear();
    }

    public void fireBigBoom(Vector3 pos){
        ParticleEffect particleEffect = fireBigPEPool.obtain();
        // A pooled copy may already have run, so init and start restart it before reuse.
        particleEffect.init();
        particleEffect.start();
        targetMatrix.idt();
        targetMatrix.setToTranslation(pos);
        particleEffect.setTransform(targetMatrix);
        particleSystem.add(particleEffect);
        usingEffects.add(particleEffect);
    }


    public void dispose(){
        fireBigPEPool.clear();
        particleSystem.removeAll();
    }


    public void renderParticleEffects(ModelBatch modelBatch){
        // The simulation advances first, then begin, draw and end fill the batches that the model
        // batch renders from the system.
        particleSystem.update();
        particleSystem.begin();
        particleSystem.draw();
        particleSystem.end();
        modelBatch.render(particleSystem);
    }


}
