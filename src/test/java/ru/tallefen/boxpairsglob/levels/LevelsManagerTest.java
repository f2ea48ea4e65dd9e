/*
 * Checks the static level registry without opening a screen. Every registered level must map back
 * to its own name and use a picture no other level uses. Its layers must form one rectangular grid
 * with no null cell and hold a positive multiple of four cubes. Reading the layout twice must give
 * equal grids, and compareTo must be antisymmetric over every pair.
 */
package ru.tallefen.boxpairsglob.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.backends.android.AndroidPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import ru.tallefen.boxpairsglob.settings.Storage;

@RunWith(RobolectricTestRunner.class)
public class LevelsManagerTest {

    @Test
    public void everyRegisteredLevelHasAPlayableLayout() {
        // Both tests install the application's own preferences before touching the levels.
        Storage.setPrefs(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences(Storage.PREFS_NAME, Context.MODE_PRIVATE)));
        Set<String> pictures = new HashSet<>();
        for (LevelName name : LevelsManager.levelsMap.keySet()) {
            Level level = LevelsManager.getLevelByLevelName(name);
            assertSame(name, level.getLevelName());
            // HashSet.add returns false on a repeat, so a picture shared by two levels fails here.
            assertTrue(name + " picture", pictures.add(level.getPictureName()));
            Byte[][][] layers = level.getLayersOfLevel();
            for (Byte[][] layer : layers) {
                // Every layer is measured against the first layer's row count and first row's
                // column count.
                assertEquals(name + " rows", layers[0].length, layer.length);
                for (Byte[] row : layer) {
                    assertEquals(name + " columns", layers[0][0].length, row.length);
                    for (Byte cell : row) assertNotNull(name + " cell", cell);
                }
            }
            int cubes = level.getCountLevelsElements();
            // For example 36 cubes pass, while 0 or 38 fail.
            assertTrue(name + " has " + cubes + " cubes", cubes > 0 && cubes % 4 == 0);
            // A second read must equal the first, so reading a layout must leave it unchanged.
            assertTrue(name + " layout changed", Arrays.deepEquals(layers, level.getLayersOfLevel()));
        }
        // Every add above succeeded, so 214 distinct pictures also means 214 registered levels.
        assertEquals(214, pictures.size());
    }

    @Test
    public void levelsSortTheSameWayFromEitherSide() {
        Storage.setPrefs(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences(Storage.PREFS_NAME, Context.MODE_PRIVATE)));
        // Every ordered pair is checked, a level with itself included, where signum(x) =
        // -signum(x) forces 0.
        for (Level a : LevelsManager.levelsMap.values())
            for (Level b : LevelsManager.levelsMap.values())
                assertEquals(a.getLevelName() + " / " + b.getLevelName(),
                        Integer.signum(a.compareTo(b)), -Integer.signum(b.compareTo(a)));
    }
}
