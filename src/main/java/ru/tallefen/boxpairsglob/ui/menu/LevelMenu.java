/*
 * Builds a level-selection panel as a scene2d Table that sits just below the screen, beside the
 * left menu, and slides up or down on animateOpen and animateHide. It lists every level with its
 * name or coin price and a thumbnail. Tapping either one starts an unlocked level, unlocks a level
 * for coins, or opens the level-pack purchase. Thumbnails not yet in the AssetManager show a
 * placeholder and are swapped in one at a time by act, which the owner must call every frame.
 * refresh rebuilds the coin line and the list after the coin count or the unlocked levels change.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import com.badlogic.gdx.Gdx;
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
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.screen.MainGameScreen;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

public class LevelMenu {

    /**
     * Width of the left menu column, w / MainLeftMenu.WDivider. The panel starts at this x and
     * fills the rest of the screen width.
     */
    float butW = 0;
    float h = 0;
    float w = 0;
    Skin uiSkin;
    Table levelMenu;
    Label headerLabel;
    private Cell levelsBlockCell;
    /**
     * Images still showing the placeholder, in creation order. loadImagesStep only checks the
     * first one.
     */
    ArrayList<Image> imageNotLoaded = new ArrayList<Image>();
    /**
     * True until the first loadImagesStep call has queued every pending texture for loading.
     */
    boolean isStartLoading = true;
    /**
     * Seconds accumulated since the last loadImagesStep call.
     */
    float dt = 0;

    public LevelMenu(Stage stage) {
        w = Gdx.graphics.getWidth();
        h = Gdx.graphics.getHeight();
        butW = w / MainLeftMenu.WDivider;

        uiSkin = Textures.getUiSkinSpring();

        levelMenu = new Table();
        levelMenu.setSkin(uiSkin);
        levelMenu.background("bluepane");
        levelMenu.align(Align.topLeft);
        // Starts one full screen height below the visible area and stays hidden until animateOpen
        // moves it to y 0.
        levelMenu.setPosition(butW, -h);
        levelMenu.setWidth(w-butW);
        levelMenu.setHeight(h);
        levelMenu.defaults().width(w-butW);

        // The rows split the height 1/10, 1/10 and 8/10: with h at 800, the header and the coin
        // line get 80 each and the list gets 640.
        levelMenu.row().height(h / 10).width(w - butW);
        levelMenu.add(createHeader(Assets.bdl().get("chooseLevelToPlay")));

        levelMenu.row().height(h / 10).width(w - butW);
        headerLabel = (Label)createHeader(getCoinsText());
        levelMenu.add(headerLabel);

        levelMenu.row().height(h * 8 / 10);
        // The cell is kept so that refresh can put a rebuilt list in its place.
        levelsBlockCell = levelMenu.add(levelsBlock());


        stage.addActor(levelMenu);

    }

    /**
     * Adds a header row of labels, then one row per level in the TreeSet's order. The table is
     * wrapped in a ScrollPane so a long list scrolls inside the 8/10 row.
     */
    private Actor levelsBlock() {
        Table lvlTable = new Table();
        lvlTable.setSkin(uiSkin);
        lvlTable.align(Align.center);
        lvlTable.defaults().height(h / 10);
        lvlTable.row();
        lvlTable.add(createLabel(Assets.bdl().get("lvl"))).expandX();
        lvlTable.add(createLabel(Assets.bdl().get("view")));
        TreeSet<Level> lvls = LevelsManager.getAllLevels();
        for (Level lvl : lvls) {
            createRowByLevel(lvl, lvlTable);
        }

        ScrollPane scrollPane = new ScrollPane(lvlTable, uiSkin);
        scrollPane.setScale(0.95f);
        return scrollPane;
    }

    private Label createLabel(String text) {
        return new Label(text, uiSkin);
    }

    private void createRowByLevel(Level lvl, Table lvlTable) {
        final Label nameLabel = new Label(getLevelText(lvl), uiSkin);
        // The level is stored on the actor so chooseLevel can read it back from the event's
        // listener actor. The thumbnail carries the same object, so both react alike.
        nameLabel.setUserObject(lvl);
        nameLabel.addListener(new ClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                chooseLevel(event);
            }
        });
        ChooseLevelMenu.colorizeLevel(lvl, nameLabel);
        lvlTable.row();
        lvlTable.add(nameLabel).expandX().pad(15);
        ChooseLevelMenu.textSizeTuning(nameLabel, w);
        lvlTable.add(createImgByLevel(lvl)).width(butW * 1.5f).height(butW * 1.5f).pad(15);
    }

    /**
     * Example: for an inactive level costing 100, a balance of 120 coins buys it for coins and
     * leaves 20. With 80 coins, the purchase of its level pack opens instead.
     */
    private void chooseLevel(InputEvent event) {
        Level lvl = (Level) event.getListenerActor().getUserObject();
        if (lvl.isActive()) {
            Mahjong3DBoxGame.requestHandler.
                    trackEvent(TrAction.GoToLevel, "gotoLevel: "
                            + lvl.getLevelName().name());
            Mahjong3DBoxGame.game.setScreen(new MainGameScreen(lvl.getLevelName()));
        } else {
            if (Storage.getIntParam(ActiveRes.coins) >=
                    lvl.getCostLevelForCoins()) {
                reachNewLevel(lvl);
            } else {
                Mahjong3DBoxGame.requestHandler.
                        trackEvent(TrAction.OpenDialogBuyLevelPack, "buy: "
                                + lvl.getLevelPackName().name());
                Mahjong3DBoxGame.requestHandler.buySku(lvl.getLevelPackName().getSku());
            }
        }
    }

    /**
     * The level is unlocked and the coins are deducted before the screen switches, so the new
     * screen sees the saved state. The tracked coin figure is already the reduced balance.
     */
    private void reachNewLevel(Level level) {
        activateLevel(level);
        Storage.saveParam(ActiveRes.coins, Storage.getIntParam(ActiveRes.coins) -
                level.getCostLevelForCoins());
        Level.setCurrentLevelBylevelName(level.getLevelName());
        Mahjong3DBoxGame.requestHandler.
                trackEvent(TrAction.BuyLevelForCoins, "buyLevelForCoins: " + level.getLevelName()
                        + " coins: " + Storage.getIntParam(ActiveRes.coins)
                        + " costLevel: " + level.getCostLevelForCoins());
        Mahjong3DBoxGame.game.setScreen(new MainGameScreen(level.getLevelName()));
    }

    private void activateLevel(Level level) {
        String bonusLevels = Storage.getStrParam(ActiveRes.bonusLevels);
        // Unlocked bonus levels are kept as one comma-joined string, so each unlock appends a
        // separator and the level name.
        Storage.saveParam(ActiveRes.bonusLevels, bonusLevels + "," + level.getLevelName());
    }

    /**
     * Inactive levels get a second line with the localized cost word and the coin price.
     */
    public static String getLevelText(Level lvl) {
        return lvl.isActive() ? lvl.getLevelName().name() :
                lvl.getLevelName().name() + "\n" + Assets.bdl().get("cost") + " " + lvl.getCostLevelForCoins();
    }

    private Image createImgByLevel(Level lvl) {

        Image img = new Image();

        Texture texture;

        // Thumbnails come from data/box/<picture name>.jpg. The question.jpg placeholder must
        // already be loaded, because AssetManager.get throws for an asset that is not loaded.
        if (Assets.assetsManager().isLoaded("data/box/" + lvl.getPictureName() + ".jpg", Texture.class)) {
          texture =  Assets.assetsManager().get("data/box/" + lvl.getPictureName() + ".jpg", Texture.class);
        } else {
            // placeholder until the real picture is loaded in loadImagesStep
            texture = Assets.assetsManager().get("data/box/question.jpg", Texture.class);
            imageNotLoaded.add(img);
        }
        img.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));

        img.setFillParent(false);
        img.setUserObject(lvl);
        img.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                chooseLevel(event);
            }
        });
        return img;
    }

    /**
     * The first call queues every pending texture and lets the manager work for up to 200 ms;
     * later calls advance loading by one step. Only the head of imageNotLoaded is checked, so each
     * call swaps at most one image, in list order.
     */
    private void loadImagesStep() {
        if (!imageNotLoaded.isEmpty()) {
            String imgName = "data/box/" + ((Level) imageNotLoaded.get(0).getUserObject()).getPictureName() + ".jpg";
            if (isStartLoading) {
                for (Image imgForLoad : imageNotLoaded) {
                    String imgNm = "data/box/" + ((Level) imgForLoad.getUserObject()).getPictureName() + ".jpg";
                    Assets.assetsManager().load(imgNm, Texture.class);
                }

                isStartLoading = false;
                Assets.assetsManager().update(200);
            } else {
                Assets.assetsManager().update();
            }
            if (Assets.assetsManager().isLoaded(imgName)) {
                Texture texture = Assets.assetsManager().get(imgName, Texture.class);
                imageNotLoaded.get(0).setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
                imageNotLoaded.remove(0);
            }

        }
    }

    /**
     * Runs a loading step once more than 0.2 s has built up, so about five thumbnails at most
     * appear per second; ten pending images take at least two seconds.
     */
    public void act(float delta) {
        dt = dt + delta;
        if (dt > 0.2) {
            dt = 0;
            loadImagesStep();
        }
    }

    /**
     * Uses the skin's score-lbl style, centered. It returns an Actor, so callers cast it when they
     * need the Label.
     */
    private Actor createHeader(String str) {
        Label headLabel = new Label(str, uiSkin.get("score-lbl", Label.LabelStyle.class));
        headLabel.setAlignment(Align.center);
        return headLabel;
    }

    public void animateHide() {
        // Slides back to the starting spot below the screen over half a second; animateOpen moves
        // it to y 0 the same way.
        MoveToAction action = Actions.moveTo(butW, -h);
        action.setDuration(0.5f);
        levelMenu.addAction(action);
    }

    public void animateOpen() {
        MoveToAction action = Actions.moveTo(butW, 0);
        action.setDuration(0.5f);
        levelMenu.addAction(action);
    }

    /**
     * Builds a new list instead of updating the existing rows, so colors, prices and click targets
     * match the current state.
     */
    public void refresh() {
        headerLabel.setText(getCoinsText());
        levelsBlockCell.setActor(levelsBlock());
    }

    public static String getCoinsText() {
        return Assets.bdl().get("youHave") + " " + Storage.getIntParam(ActiveRes.coins) + " "
                + Assets.bdl().get("coins");
    }
}
