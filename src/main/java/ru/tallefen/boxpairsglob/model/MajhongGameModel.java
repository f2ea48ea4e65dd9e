/*
 * Builds and runs the board of a tile-matching level. The constructor loads either a saved grid of
 * box names or a fresh layout, creates one BambooModel and one ModelInstance per occupied cell,
 * places them on a 3D grid and links each box to its neighbours on every side and above and below.
 * Taps arrive as rays, and the nearest hit box becomes selected. A second free box with the same
 * name removes both boxes, unlinks them from their neighbours, opens the boxes below and adds to
 * the score. After each removal the board is checked for a win (empty) or a loss (no two free
 * boxes share a name). process advances the removal animation, the combo detector and each
 * remaining box every frame.
 */
package ru.tallefen.boxpairsglob.model;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.settings.GameSounds;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.ui.StaticPanel;
import ru.tallefen.boxpairsglob.utils.Assets;

public class MajhongGameModel {
    /**
     * Serves both as the spacing between grid cells in world units and as the per-tier multiplier
     * in the score for a removed pair.
     */
    public static final int BOX_SIZE = 3;
    /**
     * Set to true once the board ends in a win or a loss; nothing in this class sets it back to
     * false.
     */
    public boolean wasLevelDone = false;
    /**
     * The render list, returned by getAllInstances and handed to FlipCloud. This class only adds
     * to it, so it keeps the instances of boxes that were removed from bamboos.
     */
    Array<ModelInstance> bamboosInstances = new Array<ModelInstance>();
    /**
     * The boxes still on the board. placeBamboosOnGrid reads it by index in grid order, and
     * matched pairs are removed from it, so an empty list means every box was cleared.
     */
    private List<BambooModel> bamboos = new ArrayList<BambooModel>();
    private PerspectiveCamera cam;
    private StaticPanel staticPanel;
    private Level level;
    private ComboDetector comboDetector;
    private LevelSaver levelSaver;
    private FlipCloud flipCloud;

    public MajhongGameModel(PerspectiveCamera cam, StaticPanel staticPanel, LevelName currentLevelName) {
        this.cam = cam;
        this.staticPanel = staticPanel;
        this.level = LevelsManager.getLevelByLevelName(currentLevelName);
        this.comboDetector = new ComboDetector(staticPanel, level);
        levelSaver = new LevelSaver(currentLevelName);
        Byte[][][] levelFromStorage;
        if (levelSaver.isSavingForLevel(currentLevelName)) {
            levelFromStorage = levelSaver.getSavedLevel(currentLevelName);
            // If a save is reported but comes back null, the code falls back to a fresh layout, so
            // levelFromStorage always ends up as a 0/1 occupancy grid.
            levelFromStorage = levelFromStorage != null ? convertAndFillBamboos(levelFromStorage) : fillLayersByNewLevel(currentLevelName);
        } else {
            levelFromStorage = fillLayersByNewLevel(currentLevelName);
        }

        // The dimensions are taken from tier 0 and row 0, so every tier must have the same row
        // count and every row the same column count.
        BambooModel[][][] layersBambooModels = new BambooModel[levelFromStorage.length][levelFromStorage[0].length][levelFromStorage[0][0].length];
        // Order matters: placeBamboosOnGrid creates the grid cells and atDown links that the later
        // passes read, and it consumes bamboos in grid order, so bamboos must already hold exactly
        // one model per occupied cell.
        placeBamboosOnGrid(levelFromStorage, layersBambooModels);
        setBambooModelsIsOpenedParameter(levelFromStorage, layersBambooModels);
        setAtUp(levelFromStorage, layersBambooModels);
        setHorizontalNeighborsForBambooModels(layersBambooModels);
        // Built last because it receives the instance list that the passes above have just filled.
        flipCloud = new FlipCloud(bamboosInstances);
    }

    public LevelName getLevelName() {
        return this.level.getLevelName();
    }

    /**
     * Boxes are created in groups of four and then shuffled, so the grid order in
     * placeBamboosOnGrid hands out names at random positions.
     */
    private Byte[][][] fillLayersByNewLevel(LevelName levelName) {
        Byte[][][] levelLayers;
        levelLayers = LevelsManager.getLayersOfLevel(levelName);
        // The layout's element count must be a multiple of 4 for bamboos to match the occupied
        // cells one to one; for example, 144 elements give 36 groups of four. The integer division
        // drops any remainder.
        fillbambooInstancesByPairs(LevelsManager.getCountLevelsElements(levelName));
        Collections.shuffle(bamboos);
        return levelLayers;
    }

    /**
     * Turns a saved grid of box names (null for an empty cell) into an occupancy grid of 0/1 and
     * re-creates the boxes in the same tier/row/column order, so placeBamboosOnGrid puts each
     * saved name back in its cell.
     */
    private Byte[][][] convertAndFillBamboos(Byte[][][] levelFromStorage) {
        int tierLength = levelFromStorage.length;
        int rowLength = levelFromStorage[0].length;
        int colLength = levelFromStorage[0][0].length;

        Byte[][][] levelToSetOnScene = new Byte[tierLength][rowLength][colLength];

        for (int tierIndex = 0; tierIndex < levelFromStorage.length; tierIndex++) {
            for (int rowIndex = 0; rowIndex < levelFromStorage[0].length; rowIndex++) {
                for (int colIndex = 0; colIndex < levelFromStorage[0][0].length; colIndex++) {
                    // A null entry marks an empty cell in the save. A stored Byte is turned back
                    // into its decimal string, so 12 becomes "12", which addBambooModelToArray
                    // parses again.
                    if (levelFromStorage[tierIndex][rowIndex][colIndex] == null) {
                        levelToSetOnScene[tierIndex][rowIndex][colIndex] = 0;
                    } else {
                        levelToSetOnScene[tierIndex][rowIndex][colIndex] = 1;
                        addBambooModelToArray(String.valueOf(levelFromStorage[tierIndex][rowIndex][colIndex]));
                    }
                }
            }
        }

        return levelToSetOnScene;
    }

    public void saveLevel() {
        // Passes only the boxes still on the board. How they are stored is up to LevelSaver.
        levelSaver.saveCurrentLevel(bamboos);
    }

    /**
     * Links each box to its neighbours in the same tier: column ±1 gives right and left, row ±1
     * gives forward and back. An empty neighbouring cell gives null, and on a grid edge that
     * side's link is not assigned.
     */
    private void setHorizontalNeighborsForBambooModels(BambooModel[][][] layersBambooModels) {
        int tierLength = layersBambooModels.length;
        int rowLength = layersBambooModels[0].length;
        int columnLength = layersBambooModels[0][0].length;
        for (int tierIndex = 0; tierIndex < tierLength; tierIndex++) {
            for (int rowIndex = 0; rowIndex < rowLength; rowIndex++) {
                for (int columnIndex = 0; columnIndex < columnLength; columnIndex++) {
                    if (layersBambooModels[tierIndex][rowIndex][columnIndex] != null) {
                        if (columnIndex < columnLength - 1)
                            layersBambooModels[tierIndex][rowIndex][columnIndex].atRight = layersBambooModels[tierIndex][rowIndex][columnIndex + 1];
                        if (columnIndex > 0)
                            layersBambooModels[tierIndex][rowIndex][columnIndex].atLeft = layersBambooModels[tierIndex][rowIndex][columnIndex - 1];
                        if (rowIndex < rowLength - 1)
                            layersBambooModels[tierIndex][rowIndex][columnIndex].atForward = layersBambooModels[tierIndex][rowIndex + 1][columnIndex];
                        if (rowIndex > 0)
                            layersBambooModels[tierIndex][rowIndex][columnIndex].atBack = layersBambooModels[tierIndex][rowIndex - 1][columnIndex];
                    }
                }
            }
        }

    }

    /**
     * Links each box to the box directly above it in the next tier, or to null when that cell is
     * empty. The top tier is skipped, so tierIndex + 1 stays in range.
     */
    private void setAtUp(Byte[][][] levelLayers, BambooModel[][][] layersBambooModels) {
        for (int tierIndex = 0; tierIndex < levelLayers.length; tierIndex++) {
            for (int rowIndex = 0; rowIndex < levelLayers[0].length; rowIndex++) {
                for (int columnIndex = 0; columnIndex < levelLayers[0][0].length; columnIndex++) {
                    boolean isTopLayer = tierIndex == levelLayers.length - 1;
                    if (!isTopLayer & (layersBambooModels[tierIndex][rowIndex][columnIndex] != null))
                        layersBambooModels[tierIndex][rowIndex][columnIndex].atUp = layersBambooModels[tierIndex + 1][rowIndex][columnIndex];
                }
            }
        }
    }

    /**
     * Closes each box that has an occupied cell directly above it. For example, with boxes at
     * tiers 0 and 1 of the same column, the tier-0 box gets isOpened = false and the tier-1 box
     * keeps the value BambooModel starts with.
     */
    private void setBambooModelsIsOpenedParameter(Byte[][][] levelLayers, BambooModel[][][] layersBambooModels) {
        for (int tierIndex = 0; tierIndex < levelLayers.length; tierIndex++) {
            for (int rowIndex = 0; rowIndex < levelLayers[0].length; rowIndex++) {
                for (int columnIndex = 0; columnIndex < levelLayers[0][0].length; columnIndex++) {
                    if (levelLayers[tierIndex][rowIndex][columnIndex] == 1) {
                        if ((tierIndex > 0) && (levelLayers[tierIndex - 1][rowIndex][columnIndex] == 1)) {
                            layersBambooModels[tierIndex - 1][rowIndex][columnIndex].isOpened = false;
                        }
                    }
                }
            }
        }
    }

    //функция отображающая сцену на модель.
    private void placeBamboosOnGrid(Byte[][][] levelLayers, BambooModel[][][] layersBambooModels) {
        //Вот тут заполняем наш контейнер с моделями и показываем нашу модель на сцене
        int stepBetweenBoxes = BOX_SIZE;
        // Offsets centre the grid on the origin. With 8 rows and 10 columns the halves are 4 and
        // 5, so column 0 gets x = (0 - 5) * 3 = -15, column 9 gets x = 12, and tier 2 gets y = 6.
        // With 7 columns, integer division gives a half of 3, so x runs from -9 to 9.
        int halfRowCount = levelLayers[0].length / 2;// половина числа рядов
        int halfColumnCount = levelLayers[0][0].length / 2;// половина числа колонок
        // k counts the occupied cells met so far and indexes bamboos, so the k-th occupied cell in
        // tier/row/column order receives the k-th box.
        int k = 0;
        for (int tierIndex = 0; tierIndex < levelLayers.length; tierIndex++) {
            for (int rowIndex = 0; rowIndex < levelLayers[0].length; rowIndex++) {
                for (int columnIndex = 0; columnIndex < levelLayers[0][0].length; columnIndex++) {
                    if (levelLayers[tierIndex][rowIndex][columnIndex] == 1) {
                        bamboos.get(k).setTargetPosition((columnIndex - halfColumnCount) * stepBetweenBoxes, (tierIndex) * stepBetweenBoxes, (rowIndex - halfRowCount) * stepBetweenBoxes, tierIndex, rowIndex, columnIndex);
                        // Every box starts at (0, 60, 0) and animates to its target cell. The
                        // delay grows by 0.1 per box, so the box at k = 19 waits 1.9.
                        bamboos.get(k).setPosition(0, 60, 0);
                        bamboos.get(k).setAnimationDelay(k * 0.1f);
                        layersBambooModels[tierIndex][rowIndex][columnIndex] = bamboos.get(k);
                        // The tier is stored 1-based (grid tier 0 becomes 1), and this is the
                        // value the score formula multiplies.
                        layersBambooModels[tierIndex][rowIndex][columnIndex].tier = tierIndex + 1;
                        // atDown can be linked here because the loop fills lower tiers first, so
                        // the cell below is already assigned.
                        if (tierIndex > 0)
                            layersBambooModels[tierIndex][rowIndex][columnIndex].atDown = layersBambooModels[tierIndex - 1][rowIndex][columnIndex];
                        k++;
                    }
                }
            }
        }
    }

    //Функция создающая рандомные паттерны.
    private void fillbambooInstancesByPairs(int boxCounts) {
        // Each random name is added four times, so every name can be matched away in two pairs.
        for (int i = 0; i < (boxCounts / 4); i++) {
            String randomBambooNumber = Assets.getRandomBambooNumber();
            addBambooModelToArray(randomBambooNumber);
            addBambooModelToArray(randomBambooNumber);
            addBambooModelToArray(randomBambooNumber);
            addBambooModelToArray(randomBambooNumber);
        }
    }

    /**
     * Keeps the name as a string for matching, and puts the same instance both in the box and in
     * the render list, so the two lists grow in step.
     */
    private void addBambooModelToArray(String numberOfBoxGraphics) {
        ModelInstance newModelInstance;
        // The name must parse as an integer, or Integer.parseInt throws NumberFormatException.
        newModelInstance = new ModelInstance(Assets.getNewBoxModelByNumber(Integer.parseInt(numberOfBoxGraphics)));
        bamboos.add(new BambooModel(numberOfBoxGraphics, newModelInstance));
        bamboosInstances.add(newModelInstance);
    }

    /**
     * Returns the field itself, not a copy.
     */
    public Array<? extends ModelInstance> getAllInstances() {
        return bamboosInstances;
    }

    /**
     * A null ray gives no hits and nothing happens. Spheres of neighbouring boxes overlap, so a
     * ray can hit several boxes, and only the one closest to the camera is acted on.
     */
    public void tap(Ray ray) {
        List<BambooModel> selectedListOfBambooModels = getSelectedListOfBambooModels(ray);
        if (selectedListOfBambooModels.size() > 0) {
            BambooModel nearestTappedModel = getNearestFrom(selectedListOfBambooModels);
            tryMakePick(nearestTappedModel);

        }
    }

    /**
     * A box that is not opened, or for which isAllNeighbours is true, is refused with the reject
     * sound and nopick. Otherwise it is selected, and if another box was already selected the pair
     * is resolved.
     */
    private void tryMakePick(BambooModel nearestTappedModel) {
        if (!nearestTappedModel.isOpened || nearestTappedModel.isAllNeighbours()) {
            GameSounds.rejectSoundPlay();
            nearestTappedModel.nopick();
        } else {
            // Read before the tapped box is selected. If the tapped box is itself the one already
            // selected, both arguments to bambooPairProcess are the same box, which unselects it.
            BambooModel alreadyPickedBoxModel = getSelectedBamboo();
            if (alreadyPickedBoxModel == null) {
                nearestTappedModel.setSelected();
            } else {
                nearestTappedModel.setSelected();
                bambooPairProcess(nearestTappedModel, alreadyPickedBoxModel);
            }
        }
    }

    private void bambooPairProcess(BambooModel nearestTappedModel, BambooModel alreadyPickedBoxModel) {

        // A match needs two different boxes with equal names; any other case clears both
        // selections, so at most one box stays selected between taps.
        if (!nearestTappedModel.equals(alreadyPickedBoxModel) && (nearestTappedModel.bambooName.equals(alreadyPickedBoxModel.bambooName))) {
            removeBambooPair(nearestTappedModel, alreadyPickedBoxModel);
            detectGameDone();
        } else {
            nearestTappedModel.setUnselected();
            alreadyPickedBoxModel.setUnselected();
        }
    }

    /**
     * An empty board counts as a win. A board where no two free boxes share a name ends the level
     * as a loss.
     */
    private void detectGameDone() {
        if (bamboos.size() == 0) {
            levelWinProcess();
            return;
        }
        // The loss path mirrors the win path but passes true to openEndLevelMenu and records no
        // win.
        if (isGameOver()) {
            wasLevelDone = true;
            levelSaver.resetCurrentLevel();
            bamboos.clear();
            comboDetector.tryCountCombo(true);
            staticPanel.openEndLevelMenu(true);
            return;
        }
        // While play continues, the combo is counted with false, and the score panel is refreshed
        // and the records saved after every removed pair.
        comboDetector.tryCountCombo(false);
        StaticPanel.updateScores(level.getRecords().getScoreCounter());
        level.saveRecords();
    }

    /**
     * The win is stored before UserStatus reads the win count to decide whether to show the rating
     * menu.
     */
    private void levelWinProcess() {
        wasLevelDone = true;
        levelSaver.resetCurrentLevel();
        bamboos.clear();
        comboDetector.tryCountCombo(true);
        this.staticPanel.openEndLevelMenu(false);
        Storage.addWin();
        UserStatus.processCurrentUserStatus();
    }


    /**
     * For example, free names A, B, A give 3 entries but 2 distinct names, so the result is false.
     * A, B, C gives true, and no free boxes at all gives 0 == 0, which is also true.
     */
    private boolean isGameOver() {
        List<String> freeBoxNames = new ArrayList();
        for (BambooModel bM : bamboos) {
            if (bM.isOpened && !bM.isAllNeighbours()) {
                freeBoxNames.add(bM.bambooName);
            }
        }
        int freeBoxCount = freeBoxNames.size();
        HashSet<String> distinctFreeBoxNames = new HashSet<String>(freeBoxNames);
        return freeBoxCount == distinctFreeBoxNames.size();// no two free boxes share a name
    }


    /**
     * Handles each box of the pair in the same way. The box below is opened and the removal
     * animation starts. Each neighbour's link back to the box is cleared, so the neighbour can
     * become free, and the box is then dropped from bamboos.
     */
    private void removeBambooPair(BambooModel nearestTappedModel, BambooModel alreadyPickedBoxModel) {
        if (nearestTappedModel.atDown != null)
            nearestTappedModel.atDown.isOpened = true;
        flipCloud.animateRemoveBox(nearestTappedModel);
        if (nearestTappedModel.atRight != null)
            nearestTappedModel.atRight.atLeft = null;
        if (nearestTappedModel.atLeft != null)
            nearestTappedModel.atLeft.atRight = null;
        if (nearestTappedModel.atForward != null)
            nearestTappedModel.atForward.atBack = null;
        if (nearestTappedModel.atBack != null)
            nearestTappedModel.atBack.atForward = null;
        if (nearestTappedModel.atDown != null)
            nearestTappedModel.atDown.atUp = null;
        bamboos.remove(nearestTappedModel);

        if (alreadyPickedBoxModel.atDown != null)
            alreadyPickedBoxModel.atDown.isOpened = true;
        flipCloud.animateRemoveBox(alreadyPickedBoxModel);
        if (alreadyPickedBoxModel.atRight != null)
            alreadyPickedBoxModel.atRight.atLeft = null;
        if (alreadyPickedBoxModel.atLeft != null)
            alreadyPickedBoxModel.atLeft.atRight = null;
        if (alreadyPickedBoxModel.atForward != null)
            alreadyPickedBoxModel.atForward.atBack = null;
        if (alreadyPickedBoxModel.atBack != null)
            alreadyPickedBoxModel.atBack.atForward = null;
        if (alreadyPickedBoxModel.atDown != null)
            alreadyPickedBoxModel.atDown.atUp = null;
        /**
         * калькулейт скорс
         *
         */

        bamboos.remove(alreadyPickedBoxModel);
        // The score uses the higher-tier box of the pair, and the tapped box on a tie. For
        // example, tiers 3 and 2, where the tier-3 box has weight 1, give 3 * 3 + 1 = 10.
        if (nearestTappedModel.tier >= alreadyPickedBoxModel.tier) {
            level.getRecords().addToScore(nearestTappedModel.tier * BOX_SIZE + nearestTappedModel.weight);
        } else {
            level.getRecords().addToScore(alreadyPickedBoxModel.tier * BOX_SIZE + alreadyPickedBoxModel.weight);
        }

    }

    /**
     * Returns the first selected box in list order, or null.
     */
    private BambooModel getSelectedBamboo() {
        for (BambooModel bM : this.bamboos) {
            if (bM.isSelected()) {
                return bM;
            }
        }
        return null;
    }

    /**
     * Hits are tested against a sphere of radius 2 around each box's current translation; with a
     * spacing of 3, neighbouring spheres overlap.
     */
    private List<BambooModel> getSelectedListOfBambooModels(Ray ray) {
        List<BambooModel> res = new ArrayList<BambooModel>();
        for (BambooModel bM : bamboos) {
            Vector3 position = bM.getTranslation();
            Vector3 intersection = new Vector3();
            if (ray != null) {
                if (Intersector.intersectRaySphere(ray, position, 2.0f, intersection)) {
                    res.add(bM);
                }
            }
        }
        return res;
    }

    /**
     * Picks the box at the smallest straight-line distance from the camera. Ties keep the earlier
     * box, and an empty list returns null, which tap avoids by checking the size first.
     */
    private BambooModel getNearestFrom(List<BambooModel> hitModels) {
        float nearestDistance = Float.MAX_VALUE;
        BambooModel nearestBambooModel = null;
        for (BambooModel bModel : hitModels) {
            float ptX = cam.position.x;
            float ptY = cam.position.y;
            float ptZ = cam.position.z;
            Vector3 translation = bModel.getTranslation();
            float objX = translation.x;
            float objY = translation.y;
            float objZ = translation.z;
            float distance = (float) Math.sqrt(Math.pow(ptX - objX, 2.0D) + Math.pow(ptY - objY, 2.0D) + Math.pow(ptZ - objZ, 2.0D));
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearestBambooModel = bModel;
            }
        }
        return nearestBambooModel;
    }

    public void process(float delta) {
        flipCloud.process(delta);
        comboDetector.process(delta);
        for (BambooModel bb : bamboos) {
            bb.process(delta);
        }
    }

    /**
     * The single | runs both connectTo calls before testing, and if either returns true the pair
     * is left unchanged. Otherwise the states are exchanged through a copy of bb1's state, and
     * both boxes animate using the current level's initial camera radius.
     */
    private void swap(final BambooModel bb1, final BambooModel bb2) {
        if (bb1.connectTo(bb2) | bb2.connectTo(bb1)) {
            return;
        }
        BambooModel bambooModel1CurrentBambooState = bb1.copyState();
        bb1.setState(bb2);
        bb2.setState(bambooModel1CurrentBambooState);
        bb1.startSwap(Level.getCurrentLevel().getInitialCameraRadius());
        bb2.startSwap(Level.getCurrentLevel().getInitialCameraRadius());
    }

    /**
     * Pairs box i with box i + n/2. For example, with 7 boxes the half is 3, so the pairs are
     * (0,3), (1,4) and (2,5), and box 6 is not moved.
     */
    public void shuffle() {
        for (int i = 0; i < bamboos.size() / 2; i++) {
            BambooModel bb1 = bamboos.get(i);
            BambooModel bb2 = bamboos.get(i + (bamboos.size() / 2));
            swap(bb1, bb2);
        }
    }
}
