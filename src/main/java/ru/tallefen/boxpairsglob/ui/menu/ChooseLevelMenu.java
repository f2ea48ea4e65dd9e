/*
 * Builds a full-screen level picker that slides in from the left and shows every level as a named,
 * colour-coded picture tile in a scrolling grid four tiles wide. Tiles whose picture texture is
 * not loaded yet start with a placeholder and are queued. The owner must call act every frame so
 * that loadImagesStep can load them gradually and swap them in one at a time. Tapping a tile
 * starts an unlocked level, unlocks a locked one for coins, or opens the purchase flow for its
 * level pack.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.TreeSet;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

public class ChooseLevelMenu {
    Table chooseLevelMenu;
    Skin uiSkin;
    Label headLabel;
    float panelWidth = 0;
    int h;
    private Level lvl;
    /**
     * Queue of tile images still showing the placeholder, oldest first; loadImagesStep only checks
     * and removes the head.
     */
    ArrayList<Image> imageNotLoaded = new ArrayList<Image>();
    /**
     * True until the first loadImagesStep call, the only call that queues loads.
     */
    boolean isStartLoading = true;
    /**
     * Seconds accumulated since the last loading step.
     */
    float dt = 0;
    /**
     * Kept so that refresh can swap in a new grid without rebuilding the rest of the table.
     */
    private Cell levelsBlockCell;


    public ChooseLevelMenu(Stage stage, Level lvl) {
        this.lvl = lvl;
        float w = Gdx.graphics.getWidth();
        h = Gdx.graphics.getHeight();
        panelWidth = w;
        uiSkin = Textures.getUiSkinSpring();
        chooseLevelMenu = new Table(uiSkin);
        chooseLevelMenu.background("bluepane");
        chooseLevelMenu.align(Align.topLeft);
        // Starts one full width to the left of the screen, out of view, until
        // animateOpenEndLevelMenu slides it to x = 0.
        chooseLevelMenu.setPosition(-panelWidth, 0);
        chooseLevelMenu.setWidth(panelWidth);
        chooseLevelMenu.setHeight(h);
        chooseLevelMenu.defaults().width(panelWidth);
        chooseLevelMenu.row().height(h / 10);
        chooseLevelMenu.add(createHeaderLabel());
        // h is an int, so these heights use integer division: with h = 1085 the rows get 108 and
        // 976 pixels.
        chooseLevelMenu.row().height(h * 9 / 10 );

        levelsBlockCell = chooseLevelMenu.add(levelsBlock());

        stage.addActor(chooseLevelMenu);
    }

    private Actor levelsBlock() {
        Table grid = new Table(uiSkin);
        grid.align(Align.center);
        grid.defaults().width(panelWidth / 4);
        // The loop below removes each level from this set as it places it, so the set is empty
        // once the grid is built.
        TreeSet<Level> all = LevelsManager.getAllLevels();
        // split the levels into rows of four
        while (!all.isEmpty()){
            ArrayList<Level> lvlsRow = new ArrayList<Level>();
            // Takes the smallest remaining levels in the set's order. With 10 levels the rows hold
            // 4, 4 and 2, because the break stops a short last row.
            for (int i = 0; i < 4; i++) {
                lvlsRow.add(all.first());
                all.remove(all.first());
                if (all.isEmpty()){break;}
            }

            createRowByLevels(lvlsRow, grid);
        }


        ScrollPane scrollPane = new ScrollPane(grid, uiSkin);
        scrollPane.setScale(0.95f);
        return scrollPane;
    }

    private String getLevelText(Level lvl){
        if (lvl.isActive()) {
            return lvl.getLevelName().name();
        } else {
            // Locked levels show their coin price on a second line.
            return lvl.getLevelName().name() + "\nCost: " + lvl.getCostLevelForCoins();
        }
    }

    private void createRowByLevels(ArrayList<Level> lvlsRow, Table grid){
        grid.row();
        for (Level level:lvlsRow){
            Label lbl = new Label(getLevelText(level), uiSkin);
            lbl.setUserObject(level);
            colorizeLevel(level, lbl);
            textSizeTuning(lbl, panelWidth);

            Table table = new Table();
            table.align(Align.center);
            table.defaults().height(h/4);
            table.defaults().width((panelWidth/4));
            table.row();
            // Each tile stacks the label above a square picture of panelWidth/5 inside a cell a
            // quarter of the panel wide.
            table.add(lbl).height(h/10).pad(15, 15, 0, 15);
            table.row();
            table.add(createImgByLevel(level)).width(panelWidth/5).height(panelWidth/5)
                    .pad(5, 15, 15, 15);

            grid.add(table);

        }
    }

    /**
     * Green marks an unlocked level with no recorded score yet, white an unlocked level already
     * scored, yellow a locked level the current coins can pay for, and black one they cannot.
     */
    public static void colorizeLevel(Level level, Label lbl) {
        if (level.isActive()){
            if (level.getRecords().getMaxScore() == 0){
                lbl.setColor(Color.GREEN);
            } else {
              lbl.setColor(Color.WHITE);
            }
        } else {
            if (Storage.getIntParam(ActiveRes.coins) >= level.getCostLevelForCoins())
                lbl.setColor(Color.YELLOW);
            else lbl.setColor(Color.BLACK);
        }

    }

    public static void colorizeLevelPack(LevelPackName lp, Label lbl) {
        if (lp.isActive()){
            lbl.setColor(Color.WHITE);
        } else {
            lbl.setColor(Color.YELLOW);
        }
    }


    /**
     * Shrinks the font in steps of 0.05, starting at 0.85, until the label's preferred width fits
     * within w/5. layout runs after each step so that getPrefWidth reflects the new scale. A label
     * that is already narrow enough keeps its current scale.
     */
    public static void textSizeTuning(Label lbl, float w) {
        float scale = 0.9f;
        while (lbl.getPrefWidth() > w / 5){
            lbl.setFontScale(scale -= 0.05f);
            lbl.layout();
        }
    }

    private Image createImgByLevel(final Level lvl) {
        Texture texture;
        Image img = new Image();
        // A missing texture gets the placeholder, which must already be loaded because
        // AssetManager.get throws for an unloaded asset, and the image joins the loading queue.
        if (Assets.assetsManager().isLoaded("data/box/" + lvl.getPictureName() + ".jpg",
                Texture.class)) {
            texture = Assets.assetsManager().get("data/box/" + lvl.getPictureName() + ".jpg",
                    Texture.class);
        } else {
            texture = Assets.assetsManager().get("data/box/question.jpg",
                    Texture.class);
            imageNotLoaded.add(img);
        }
        img.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));

        img.setFillParent(false);
        // The level is stored on the image so that chooseLevel can read it back from the clicked
        // actor.
        img.setUserObject(lvl);
        img.addListener(new ClickListener() {

            public void clicked(InputEvent event, float x, float y) {
                chooseLevel(event);
            }
        });
        return img;
    }

    /**
     * The first call queues every missing picture for loading; later calls let the manager load
     * one step. Each call swaps in at most one finished picture, taking them in queue order, so
     * one slow asset holds back the rest.
     */
    private void loadImagesStep(){
        if (imageNotLoaded.isEmpty()) return;
        Image img1stLoading = imageNotLoaded.get(0);
        String firstImgName = "data/box/" + ((Level) img1stLoading.getUserObject()).getPictureName() + ".jpg";

        if (isStartLoading){
            for (Image imageNotLoading: imageNotLoaded){
                String imgName = "data/box/" + ((Level) imageNotLoading.getUserObject()).getPictureName() + ".jpg";
                Assets.assetsManager().load(imgName, Texture.class);
            }
            isStartLoading = false;
            // This gives AssetManager up to 200 ms of loading time on this first call.
            Assets.assetsManager().update(200);
        } else {
            // Later calls each give the manager one update step.
            Assets.assetsManager().update();
        }

        // Once the head's texture is ready, its image gets a fresh drawable and leaves the queue;
        // the new head is tried on the following step.
        if (Assets.assetsManager().isLoaded(firstImgName)){
            Texture texture = Assets.assetsManager().get(firstImgName,
                    Texture.class);
            img1stLoading.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
            imageNotLoaded.remove(0);
        }

    }

    /**
     * Must be called each frame by the owner. It runs a loading step once more than 0.2 seconds
     * have built up, which is roughly every 13th frame at 60 frames per second, and resets the
     * count to zero, dropping any excess.
     */
    public void act(float delta) {
        dt += delta;
        if (dt > 0.2){
           dt=0;
           loadImagesStep();
        }
    }

    private void chooseLevel(InputEvent event) {
        Level level = ((Level) event.getListenerActor().getUserObject());
        // Unlocked levels start at once. A locked level is unlocked when the current coins cover
        // its cost; otherwise the purchase flow opens for the whole level pack that contains it.
        if (level.isActive()) {
        Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.GoToLevel, "gotoLevel: " + level.getLevelName().name());
        Mahjong3DBoxGame.game.setMainScreen(level.getLevelName());
        } else {
            if (Storage.getIntParam(ActiveRes.coins) >=  level.getCostLevelForCoins())
                LevelsManager.reachNewLevel(level);
            else {
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OpenDialogBuyLevelPack,"buy: " + level.getLevelPackName().name());
                Mahjong3DBoxGame.requestHandler.buySku(level.getLevelPackName().getSku());
            }
        }
    }

    private Actor createHeaderLabel() {
        headLabel = new Label(Assets.bdl().get("chooseNextLevelHeader"), uiSkin.get("h1-lbl", Label.LabelStyle
                .class));
        headLabel.setAlignment(Align.center);
        return headLabel;
    }

    public void animateOpenEndLevelMenu() {
        // refresh runs first so that the rebuilt tiles reflect the current coins and records. Then
        // the stored level's records are reset before the panel slides to x = 0 over half a
        // second.
        refresh();
        lvl.getRecords().initAndResetLevelRecords(lvl);
        MoveToAction action = Actions.moveTo(0, 0);
        action.setDuration(0.5f);
        chooseLevelMenu.addAction(action);
    }

    public void refresh() {
        levelsBlockCell.setActor(levelsBlock());
    }
}
