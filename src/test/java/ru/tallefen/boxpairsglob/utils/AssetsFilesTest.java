/*
 * Plain JUnit checks, without Robolectric, on the files under src/main/assets. They open the files
 * by paths relative to the working directory, so they expect the module directory to be the
 * working directory. Most tests parse one kind of asset with a libGDX loader that needs no GL
 * (I18NBundle, ObjLoader, TextureAtlasData) and check it against what the code names. The last
 * test only checks that files exist.
 */
package ru.tallefen.boxpairsglob.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g3d.loader.ObjLoader;
import com.badlogic.gdx.graphics.g3d.model.data.ModelData;
import com.badlogic.gdx.graphics.g3d.model.data.ModelMaterial;
import com.badlogic.gdx.graphics.g3d.model.data.ModelTexture;
import com.badlogic.gdx.utils.I18NBundle;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.model.DiceTexture;
import ru.tallefen.boxpairsglob.settings.Storage;

/**
 * The shipped assets, read by the loaders the game uses that need no GL (the skin and the sounds
 * are loaded by the game's launch test).
 */
public class AssetsFilesTest {

    private static FileHandle asset(String path) {
        return new FileHandle(new File("src/main/assets/" + path));
    }

    private static void assertExists(String path) {
        assertTrue(path, asset(path).exists());
    }

    @Test
    public void theBundleHasEveryKeyTheCodeReads() throws Exception {
        I18NBundle bundle = I18NBundle.createBundle(asset("i18n/gameBundle"), Locale.ROOT);
        // Group 1 is get or format, and group 2 is the key of bdl().get("key") or
        // bdl().format("key", ...) calls written with a literal key, with whitespace allowed
        // around the dot and before the key; keys built at runtime are not checked.
        Pattern use = Pattern.compile("bdl\\(\\)\\s*\\.\\s*(get|format)\\(\\s*\"([^\"]+)\"");
        int uses = 0;
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
                Matcher m = use.matcher(new String(Files.readAllBytes(file), "UTF-8"));
                while (m.find()) {
                    // I18NBundle.get throws MissingResourceException for a key it lacks, which
                    // fails the test.
                    String value = bundle.get(m.group(2));
                    assertFalse(m.group(2), value.isEmpty());
                    // Keys used with format must hold the {0} placeholder.
                    if (m.group(1).equals("format")) assertTrue(m.group(2), value.contains("{0}"));
                    uses++;
                }
            }
        }
        // More than 70 matches shows that the regex and the source path still find the calls,
        // instead of passing on zero.
        assertTrue(uses > 70);
        assertEquals("Buy 500 coins", bundle.format("buyButtonCoins", "500"));
    }

    @Test
    public void theModelsParseWithTheMaterialsTheCodeUses() {
        ObjLoader loader = new ObjLoader();
        for (String model : new String[]{"bamboo_test", "levelboard", "md/platform", "flat1", "spacesphere"}) {
            ModelData data = loader.loadModelData(asset("data/" + model + ".obj"));
            assertNotNull(model, data);
            for (ModelMaterial material : data.materials) {
                if (material.textures == null) continue;
                // Texture names are checked as File paths from the working directory, in the form
                // the loader returns them.
                for (ModelTexture texture : material.textures) assertTrue(texture.fileName, new File(texture.fileName).exists());
            }
        }
        // levelboard's first material, and flat1's first and fifth, must carry textures.
        assertNotNull(loader.loadModelData(asset("data/levelboard.obj")).materials.get(0).textures);
        ModelData flat = loader.loadModelData(asset("data/flat1.obj"));
        assertNotNull(flat.materials.get(0).textures);
        assertNotNull(flat.materials.get(4).textures);
    }

    @Test
    public void theCubeCarriesTheFourUvMarkersOnlyInItsTextureCoordinates() {
        ModelData cube = new ObjLoader().loadModelData(asset("data/bamboo_test.obj"));
        assertNotNull(cube.materials.get(0).textures);
        // The markers are compared as Float.toString text, so each one must parse back to exactly
        // this decimal form.
        List<String> markers = Arrays.asList("0.166357", "0.834187", "0.001111", "0.990001");
        int[] found = new int[4];
        float[] vertices = cube.meshes.get(0).vertices;
        for (int i = 0; i < vertices.length; i++) {
            int marker = markers.indexOf(Float.toString(vertices[i]));
            if (marker < 0) continue;
            // position, normal, then u and v: eight floats a vertex
            assertTrue("marker at float " + i, i % 8 == 6 + marker / 2);
            found[marker]++;
        }
        // Each of the four markers must appear at least once.
        for (int count : found) assertTrue(count > 0);
    }

    @Test
    public void theSkinAtlasHasTheRegionsTheCodeNames() {
        FileHandle atlas = asset("data/textures/mainatlas.atlas");
        // Parses the atlas text without loading any textures; false means the regions are not
        // flipped.
        TextureAtlas.TextureAtlasData data = new TextureAtlas.TextureAtlasData(atlas, atlas.parent(), false);
        assertTrue(data.getPages().first().textureFile.exists());
        List<String> names = new ArrayList<>();
        for (TextureAtlas.TextureAtlasData.Region region : data.getRegions()) names.add(region.name);
        assertTrue(names.containsAll(Arrays.asList("bluepane", "coins", "star-score", "icon_small")));
        assertExists("data/textures/mainatlas.json");
        assertExists("data/skins/dewberry.ttf");
    }

    @Test
    public void everyPictureSoundAndSkyFileIsThere() {
        // levels read their records when built
        Storage.setPrefs((Preferences) Proxy.newProxyInstance(Preferences.class.getClassLoader(),
                new Class<?>[]{Preferences.class}, (proxy, method, args) -> args != null && args.length == 2 ? args[1] : null));
        // The proxy above answers any two-argument call with its second argument, the default of a
        // getX(key, default) call, and any other call with null. Levels built while iterating
        // therefore read default records, and the finally block still clears it if a picture is
        // missing.
        try {
            for (Level level : LevelsManager.levelsMap.values()) assertExists("data/box/" + level.getPictureName() + ".jpg");
        } finally {
            Storage.setPrefs(null);
        }
        // The level pack pictures, the dice textures, the box textures and the sounds are checked
        // by name.
        for (LevelPackName pack : LevelPackName.values()) assertExists(pack.getPicturePath());
        for (DiceTexture dice : DiceTexture.values()) assertExists(dice.getPath());
        for (String box : new String[]{"water", "green_256", "question", "port", "paper", "white_256"}) {
            assertExists("data/box/" + box + ".jpg");
        }
        for (String sound : new String[]{"fly", "game_over", "fanfary", "shuffle", "reject", "combo1", "combo2", "combo3", "classic_unlimit"}) {
            assertExists("data/sounds/" + sound + ".mp3");
        }
        for (String sky : new String[]{"drakeq", "darkskies"}) {
            // Each skybox needs six face files, named ft, bk, up, dn, rt and lf.
            for (String face : new String[]{"ft", "bk", "up", "dn", "rt", "lf"}) assertExists("data/cubemap/" + sky + "_" + face + ".jpg");
        }
        assertExists("data/icon/icon_small.png");
    }
}
