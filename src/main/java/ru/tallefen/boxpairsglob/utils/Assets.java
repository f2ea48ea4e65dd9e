/*
 * Holds lazily created, process-wide caches for the asset manager, texture atlas, model data,
 * texture provider and text bundle, and builds 3D models from them. Box models come from one OBJ
 * file: each gets the shared material, and its UV coordinates are rewritten so it shows one cell
 * of a picture grid that is 12 columns wide and 4 rows high. Board, platform, sky box and level
 * image helpers read from the same asset manager. Calling resetDiceTextureVars drops the box
 * caches, so the next box model picks up the current dice texture.
 */
package ru.tallefen.boxpairsglob.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.loader.ObjLoader;
import com.badlogic.gdx.graphics.g3d.model.data.ModelData;
import com.badlogic.gdx.graphics.g3d.utils.TextureProvider;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Locale;

import ru.tallefen.boxpairsglob.MathUtils;
import ru.tallefen.boxpairsglob.cubemap.CubeMapType;
import ru.tallefen.boxpairsglob.cubemap.SkyBox;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.model.DiceTexture;
import ru.tallefen.boxpairsglob.model.FlatTypes;
import ru.tallefen.boxpairsglob.settings.Storage;

public class Assets {

    /**
     * Created on first use by assetsManager; loadAssets only queues files, so they become
     * available after the manager is updated or finished.
     */
    private static AssetManager assets;

    private static TextureAtlas atlas;

    private static ModelData boxModelData;
    private static TextureProvider boxTextureProvider;
    private static ObjLoader objLoader = new ObjLoader();

    // size of one box picture in the texture as UV fractions
    static final float dx = 0.080078125f;
    /**
     * Four rows of pictures fill the full texture height.
     */
    static final float dy = 1 / 4f;


    private static I18NBundle myBundle;


    public static AssetManager assetsManager(){
        if (assets == null){
            loadAssets();
        }
        return assets;
    }

    public static TextureAtlas textureAtlas(){
        if (atlas == null){
            atlas = new TextureAtlas(Gdx.files.internal("data/textures/mainatlas.atlas"));
        }
        return atlas;
    }

    /**
     * Queues the models, the box textures, each dice texture and each level pack picture; nothing
     * is loaded synchronously here.
     */
    private static void loadAssets() {
        assets = new AssetManager();

        assets.load("data/spacesphere.obj", Model.class);
        assets.load("data/flat1.obj", Model.class);
        assets.load("data/box/water.jpg", Texture.class);
        assets.load("data/box/green_256.jpg", Texture.class);
        for (DiceTexture diceTexture : DiceTexture.values()) assets.load(diceTexture.getPath(), Texture.class);
        assets.load("data/box/question.jpg", Texture.class);
        assets.load("data/box/port.jpg", Texture.class);

        for (LevelPackName levelPackName : LevelPackName.values()) assets.load(levelPackName.getPicturePath(), Texture.class);
    }


    /**
     * Only the stack frames are written, one per line; the exception message and cause are left
     * out.
     */
    public static String stackTraceToString(Throwable t) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement e : t.getStackTrace()) {
            sb.append(e.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    static Texture boxTexture = null;
    static ModelData boardModelData = null;
    /**
     * The board data is parsed once, but its first texture path is overwritten on each call, so
     * the new Model uses the given picture. The same picture also becomes the value returned by
     * getBoxTexture.
     */
    public static Model getNewBoardModel(String pictureName) {
        if (boardModelData == null) {
            boardModelData = objLoader.loadModelData(Gdx.files.internal("data/levelboard.obj"));
        }
        boardModelData.materials.get(0).textures.get(0).fileName = "data/box/" + pictureName + ".jpg";

        // This local shadows the static field but still receives the cached provider.
        TextureProvider boxTextureProvider = getBoxTextureProvider();
        boxTexture = boxTextureProvider.load("data/box/" + pictureName + ".jpg");

        return new Model(boardModelData, boxTextureProvider);



    }


    private static Material sharedBoxMaterial = null;
    /**
     * Each call creates a new Model with its own mesh, so the UV rewrite below affects only this
     * box. The first material ever created is stored and then reused by every later box until
     * resetDiceTextureVars clears it.
     */
    private static Model getNewBoxModel(int column, int row) {
        Model boxModel;
        boxModel = new Model(getBoxModelData(), getBoxTextureProvider());
        // all box models share one material instance
        if (sharedBoxMaterial == null) sharedBoxMaterial = boxModel.materials.get(0);
        boxModel.materials.set(0, sharedBoxMaterial);
        boxModel.nodes.get(0).parts.get(0).material = sharedBoxMaterial;

        textureMapping(boxModel, column, row);
        return boxModel;
    }

    public static Model getRandomNewBoxModel(   ) {
        return getNewBoxModelByNumber(Integer.parseInt(getRandomBambooNumber()));
    }

    /**
     * Returns the random box number as a decimal string; its bound is the current complexity value
     * from Storage.
     */
    public static String getRandomBambooNumber() {
        return String.valueOf(MathUtils.getRnd().nextInt(Storage.getComplexityValue()));
    }

    /**
     * Numbers run row by row, 12 per row; for example, 27 gives row 2 and column 3, so U spans
     * 3*dx to 4*dx and V spans 0.5 to 0.75.
     */
    public static Model getNewBoxModelByNumber(int number) {
        int column, row;
        row = number / 12;
        column = number % 12;
        return getNewBoxModel(column, row);
    }



    // replaces the marker UV values of the model with the cell of the given box picture
    private static void textureMapping(Model boxModel, int column, int row) {
        // The array holds every float of the interleaved vertex data, positions and normals
        // included, not only the texture coordinates.
        float [] vertices = new float[boxModel.meshes.get(0).getVerticesBuffer().capacity()];
        boxModel.meshes.get(0).getVertices(vertices);

        for (int i = 0; i<vertices.length; i++){
            // Each float is compared through its string form with four marker values that the
            // model uses for the left, right, top and bottom UV edges. A match is swapped for the
            // matching edge of the chosen cell, and any other value is kept.
            if (Float.toString(vertices[i]).equals("0.166357")) vertices[i] = column * Assets.dx;
            else if (Float.toString(vertices[i]).equals("0.834187")) vertices[i] = column * Assets.dx + Assets.dx;
            else if (Float.toString(vertices[i]).equals("0.001111")) vertices[i] = row * Assets.dy;
            else if (Float.toString(vertices[i]).equals("0.990001")) vertices[i] = row * Assets.dy + Assets.dy;
        }
        boxModel.meshes.get(0).setVertices(vertices);
    }



    /**
     * The texture path is set only when the data is first parsed, so a later change of dice
     * texture takes effect only after resetDiceTextureVars.
     */
    private static ModelData getBoxModelData() {
        if (boxModelData == null) {
            boxModelData = objLoader.loadModelData(Gdx.files.internal("data/bamboo_test.obj"));
            boxModelData.materials.get(0).textures.get(0).fileName = DiceTexture.getCurrent().getPath();
        }
        return boxModelData;
    }

    /**
     * The provider resolves textures through the asset manager. Its first load also stores the
     * current dice texture as boxTexture.
     */
    private static TextureProvider getBoxTextureProvider() {
        if (boxTextureProvider == null) {
            boxTextureProvider = new TextureProvider.AssetTextureProvider(assetsManager());
            boxTexture = boxTextureProvider.load(DiceTexture.getCurrent().getPath());
        }
        return boxTextureProvider;
    }


    /**
     * boxTexture is left as it is, and LevelPreview keeps its own cache of already built box
     * models.
     */
    public static void resetDiceTextureVars(){
        boxModelData = null;
        boxTextureProvider = null;
        sharedBoxMaterial = null;
    }

    /**
     * The bundle is built once, using the locale that is the default at the first call.
     */
    public static I18NBundle bdl(){
        if (myBundle==null) myBundle = I18NBundle.createBundle(Gdx.files.internal("i18n/gameBundle"), Locale.getDefault());
        return myBundle;
    }

    static ModelData flatModelData = null;
    static Model flatModel = null;


    /**
     * A rock request returns the same cached Model each time. A classic request builds a new Model
     * from cached data after setting the textures of materials 4 and 0. Any other type throws.
     */
    public static Model  getFlatModel(FlatTypes flatType) {
        switch (flatType){

            case rock:
                if (Assets.flatModel == null){
                    Assets.flatModel = objLoader.loadModel(Gdx.files.internal("data/md/platform.obj"));
                }
                return Assets.flatModel;

            case classic:
                if (flatModelData == null) {
                    flatModelData = objLoader.loadModelData(Gdx.files.internal("data/flat1.obj"));
                }

                TextureProvider.AssetTextureProvider flatTextureProvider = new TextureProvider.AssetTextureProvider(assetsManager());
                flatModelData.materials.get(4).textures.get(0).fileName = "data/box/white_256.jpg";
                flatModelData.materials.get(0).textures.get(0).fileName = "data/box/rock_256.gif";
                return new Model(flatModelData, flatTextureProvider);

            default:
                throw new RuntimeException("no flat data");
        }

    }

    /**
     * When the picture is not loaded yet, it is queued and the call blocks until that single asset
     * has finished loading.
     */
    public static Image getLevelImageNow(String pictureName){
        String path = "data/box/" + pictureName + ".jpg";
        if (!assetsManager().isLoaded(path)) {
            assetsManager().load(path, Texture.class);
            assetsManager().finishLoadingAsset(path);
        }
        Texture texture = assetsManager().get(path);

        return new Image(texture);
    }

    /**
     * The six face files are named by the cube map type's enum name plus a face suffix, for
     * example ft or bk.
     */
    public static SkyBox getSkyBox(CubeMapType cubeMapType) {
        String s = cubeMapType.name();
        return new SkyBox(
                Gdx.files.internal("data/cubemap/" + s + "_ft.jpg"),
                Gdx.files.internal("data/cubemap/" + s + "_bk.jpg"),
                Gdx.files.internal("data/cubemap/" + s + "_up.jpg"),
                Gdx.files.internal("data/cubemap/" + s + "_dn.jpg"),
                Gdx.files.internal("data/cubemap/" + s + "_rt.jpg"),
                Gdx.files.internal("data/cubemap/" + s + "_lf.jpg"));
    }

    /**
     * Returns the texture most recently stored by getBoxTextureProvider or getNewBoardModel, or
     * null before either has run.
     */
    public static Texture getBoxTexture(){
        return boxTexture;
    }

}
