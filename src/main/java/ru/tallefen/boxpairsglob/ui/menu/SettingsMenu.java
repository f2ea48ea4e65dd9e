/*
 * Builds the settings panel, a full-height Table that starts above the screen and is slid in and
 * out by animateOpen and animateHide. Below a header, its body is a ScrollPane that scrolls
 * vertically only. scrollTable fills that pane with two columns: dice texture previews, a
 * complexity slider, sound and music sliders, a music picker, and buttons for purchases, tips and
 * more apps. Which optional buttons appear is decided from Storage flags once, when the panel is
 * built. Each widget's listener writes its change straight to Storage or GameSounds, so there is
 * no separate apply step. The tips button opens the TipsMenu passed to the constructor.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.model.DiceTexture;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.screen.MainGameScreen;
import ru.tallefen.boxpairsglob.settings.GameSounds;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

public class SettingsMenu {
    Skin uiSkin;

    float butW = 0;

    float h = 0;

    /**
     * Holds every dice preview made by getDicePackImage, so a click can grey them all before
     * whitening the chosen one.
     */
    private ArrayList<Image> diceImgs = new ArrayList<Image>();

    Table settingsMenu;

    /**
     * Assigned in createComplexityRows before complexitySlider is built; that slider's change
     * listener rewrites this label.
     */
    Label complexityLabel;

    private TipsMenu tipsMenu;

    /**
     * Shared by the three sliders. Stopping the touch-down keeps it from propagating past the
     * slider, so the surrounding ScrollPane does not treat a slider drag as a scroll. Returning
     * false means this listener does not claim the touch itself.
     */
    InputListener stopTouchDown = new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            event.stop();
            return false;
        }
    };

    public SettingsMenu(Stage stage, TipsMenu tipsMenu) {

        this.tipsMenu = tipsMenu;
        float w = Gdx.graphics.getWidth();
        h = Gdx.graphics.getHeight();
        butW = w / MainLeftMenu.WDivider;

        uiSkin = Textures.getUiSkinSpring();

        settingsMenu = new Table(uiSkin);
        settingsMenu.align(Align.topLeft);
        // Unlike RateMenu, x is a whole butW, so with width w - butW the panel runs to the right
        // edge of the screen. y = h hides it above the screen.
        settingsMenu.setPosition(butW, h);
        settingsMenu.setWidth(w - butW);
        settingsMenu.setHeight(h);
        settingsMenu.background("bluepane");

        settingsMenu.row().height(h / 10).width(w - butW);
        settingsMenu.add(createHeader());

        // The header and body rows take 1/10 + 8.5/10 of the screen, 0.95h in total.
        settingsMenu.row().height(h * 8.5f / 10).width(w - butW);

        ScrollPane scrollMenuPane = new ScrollPane(scrollTable(), uiSkin);
        scrollMenuPane.setScale(0.95f);
        // The arguments are (x, y): horizontal scrolling is off and vertical scrolling is on.
        scrollMenuPane.setScrollingDisabled(true, false);

        settingsMenu.add(scrollMenuPane);

        stage.addActor(settingsMenu);
    }

    private Actor scrollTable() {
        Table scrollTable = new Table(uiSkin);

        scrollTable.row().height(h / 10);
        scrollTable.add(Assets.bdl().get("setDiceTexure")).colspan(2).expandX().pad(10);

        scrollTable.row().height(h / 6);
        // These two row labels are literal strings, not taken from the bundle as the others are.
        scrollTable.add("Main").expandX().pad(10);
        scrollTable.add(getDicePackImage(DiceTexture.main)).expandX().pad(10);

        scrollTable.row().height(h / 6);
        scrollTable.add("Japonics").expandX().pad(10);
        scrollTable.add(getDicePackImage(DiceTexture.japonics)).expandX().pad(10);

        createComplexityRows(scrollTable);

        scrollTable.row().height(h / 10);
        scrollTable.add(Assets.bdl().get("soundSettings")).colspan(2).expandX().pad(10);

        scrollTable.row().height(h / 10);
        scrollTable.add(Assets.bdl().get("sound")).expandX().pad(10);
        scrollTable.add(soundSlider()).fillX().width(butW * 2).pad(10).padRight(butW / 4);

        scrollTable.row().height(h / 10);
        scrollTable.add(Assets.bdl().get("music")).expandX().pad(10);
        scrollTable.add(musicSlider()).fillX().width(butW * 2).pad(10).padRight(butW / 4);

        scrollTable.row().height(h / 10);
        scrollTable.add(Assets.bdl().get("changeMusic")).expandX().pad(10);
        scrollTable.add(createMusicSelectBox()).fillX().width(butW * 2).pad(10).padRight(butW / 4);

        scrollTable.row().height(h / 10);
        scrollTable.add(Assets.bdl().get("miscSettings")).colspan(2).expandX().pad(10);

        // The non-short-circuit & still evaluates both operands. The remove-ads button appears
        // only when ads are showing and purchases are activated.
        if (Storage.isAdWareShowing() & Storage.isPurchaseActivated) {
            scrollTable.row().height(h / 10);
            scrollTable.add(createButtonRemoveAdware()).colspan(2).pad(10).width(butW * 2.5f);
        }

        if (Storage.isPurchaseActivated) {
            scrollTable.row().height(h / 10);
            scrollTable.add(createButtonRestorePurchase()).colspan(2).pad(10).width(butW * 2.5f);
        }

        scrollTable.row().height(h / 10);
        scrollTable.add(createButtonOpenTips()).colspan(2).pad(10).width(butW * 2.5f);

        // More apps is offered only while ads are showing.
        if (Storage.isAdWareShowing()) {
            scrollTable.row().height(h / 10);
            scrollTable.add(createButtonMoreApps()).colspan(2).pad(10).width(butW * 2.5f);
        }

        return scrollTable;
    }

    private void createComplexityRows(Table scrollTable) {
        scrollTable.row().height(h / 10);
        // The label shows the bundle's "number" text on one line and the current complexity value
        // on the next.
        complexityLabel = new Label(Assets.bdl().get("number") + "\n" + Storage.getComplexityValue(), uiSkin);
        scrollTable.add(Assets.bdl().get("complexity")).colspan(2).expandX().pad(10);
        scrollTable.row().height(h / 10);
        scrollTable.add(complexityLabel).expandX().pad(10);
        scrollTable.add(complexitySlider()).fillX().width(butW * 2).pad(10).padRight(butW / 4);
    }

    private Image getDicePackImage(DiceTexture diceTexture) {

        // Reads the texture from the asset manager, so it must already be loaded there before this
        // menu is built.
        Texture texture = Assets.assetsManager().get(diceTexture.getPath());
        // Crops the preview to the 492×256 pixel region at the texture's top-left corner.
        TextureRegion region = new TextureRegion(texture, 0, 0, 492, 256);
        Image image = new Image(region);
        diceImgs.add(image);
        // The starting tint marks the current choice: white if selected, gray if not.
        if (diceTexture.isSelected()) {
            image.setColor(Color.WHITE);
        } else {
            image.setColor(Color.GRAY);
        }
        // The user object lets the click listener find which DiceTexture was clicked from the
        // event target.
        image.setUserObject(diceTexture);
        image.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                DiceTexture clickedTexture = (DiceTexture) event.getTarget().getUserObject();
                // Greys every preview, then whitens only the clicked one, so exactly one stays
                // highlighted.
                for (Image i : diceImgs) {
                    i.setColor(Color.GRAY);
                }
                event.getTarget().setColor(Color.WHITE);
                clickedTexture.setSelected();
                Mahjong3DBoxGame.requestHandler.showMessage("Texture was changed successfully! This will be apply after level reload.");
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OnClickChangeDiceTexture,clickedTexture.name());
            }
        });

        return image;
    }

    private Actor createButtonMoreApps() {
        TextButton butMoreApps = new TextButton(Assets.bdl().get("moreApps"), Textures.getUiSkinSpring().get("red-but", TextButtonStyle.class));
        butMoreApps.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OnClickMoreAppsFromSettingsMenu,"");
                Mahjong3DBoxGame.requestHandler.showSliderAds();
            }
        });
        return butMoreApps;
    }

    private SelectBox createMusicSelectBox() {
        final SelectBox selectBox = new SelectBox(uiSkin);

        // Stored index of the chosen track. It decides the branch below and is clamped when the
        // selection is restored.
        int selectMusicId = Storage.getIntParam(ActiveRes.selectedMusicIndex);
        if (selectMusicId == 0) {
            // When the stored index is 0, the music list is reloaded and the items rebuilt on each
            // click. Otherwise the list is reloaded once, here.
            selectBox.addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GameSounds.reloadMusic();
                    selectBox.setItems(GameSounds.musicTitleList().toArray(new String[GameSounds.musicTitleList().size()]));
                    int selectedIndex = Storage.getIntParam(ActiveRes.selectedMusicIndex);
                    // Clamps a stored index that no longer fits the list to 0. For example, a
                    // stored index of 5 with 3 titles gives 0.
                    if (selectBox.getItems().size <= selectedIndex) {
                        selectedIndex = 0;
                    }
                    selectBox.setSelectedIndex(selectedIndex);
                    // Re-packs the dropdown list so its size fits the rebuilt items.
                    selectBox.getScrollPane().pack();
                }
            });
        } else {
            GameSounds.reloadMusic();
        }
        selectBox.setItems(GameSounds.musicTitleList().toArray(new String[GameSounds.musicTitleList().size()]));
        // The same clamp at build time: any stored index at or past the item count selects index
        // 0.
        selectBox.setSelectedIndex(selectBox.getItems().size <= selectMusicId ? 0 : selectMusicId);
        // Starts the selected track only if nothing is already playing, so opening settings does
        // not restart current music.
        if (!GameSounds.isMusicPlaying()) {
            GameSounds.musicPlayById(selectBox.getSelectedIndex());
        }
        // Added after the initial items and selection are set, so that setup cannot trigger play,
        // save or tracking.
        selectBox.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                GameSounds.musicPlayById(selectBox.getSelectedIndex());
                Storage.saveParam(ActiveRes.selectedMusicIndex, selectBox.getSelectedIndex());
                // The cast is needed because the SelectBox is raw-typed, so getSelected returns
                // Object.
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.ChangeMusic, (String)selectBox.getSelected());
            }
        });

        return selectBox;
    }

    private Actor createButtonOpenTips() {
        TextButton butOpenTips = new TextButton(Assets.bdl().get("openTips"), uiSkin.get("green-but", TextButtonStyle.class));
        butOpenTips.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                tipsMenu.animateOpen();
            }
        });
        return butOpenTips;
    }

    private TextButton createButtonRestorePurchase() {
        TextButton butRestorePurchase = new TextButton(Assets.bdl().get("restPurch"), uiSkin.get("green-but", TextButtonStyle.class));

        butRestorePurchase.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OnClickRestorePurchases,"");
                Mahjong3DBoxGame.requestHandler.restorePurchases();
            }
        });
        return butRestorePurchase;
    }

    private TextButton createButtonRemoveAdware() {
        TextButton butRemoveAdware = new TextButton(Assets.bdl().get("removeAdw"), uiSkin.get("green-but", TextButtonStyle.class));

        butRemoveAdware.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.OnClickRemoveAdwareBut,"");
                MainGameScreen.staticPanel.openBuyMenu(Sku.remove_adware);
            }
        });
        return butRemoveAdware;
    }

    private Actor soundSlider() {
        // Range 0–100 in steps of 5. The stored volume is a fraction, so 0.35 shows as 35 and is
        // divided by 100 again when saved.
        Slider soundSlider = new Slider(0, 100, 5, false, uiSkin);
        soundSlider.setVisible(true);
        soundSlider.setValue(Storage.getSoundVolume() * 100);
        soundSlider.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Slider slider = (Slider) actor;
                Storage.setSoundVolume(slider.getValue() / 100);
            }
        });
        soundSlider.addListener(stopTouchDown);
        return soundSlider;
    }

    private Actor complexitySlider() {
        // Complexity is limited to 15–45 in steps of 1. The float value is truncated to int before
        // it is stored.
        Slider slider = new Slider(15, 45, 1, false, uiSkin);
        slider.setVisible(true);
        slider.setValue(Storage.getComplexityValue());
        slider.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Slider slider = (Slider) actor;
                Storage.setComplexityValue((int) slider.getValue());
                // The label reads the value back from Storage after saving, so it shows what was
                // actually stored.
                complexityLabel.setText(Assets.bdl().get("number") + "\n" + Storage.getComplexityValue());
            }
        });
        slider.addListener(stopTouchDown);
        return slider;
    }

    private Actor musicSlider() {
        // Same 0–100 scale as the sound slider, but the new volume goes through
        // GameSounds.setMusicVolume instead of Storage directly.
        Slider musicSlider = new Slider(0, 100, 5, false, uiSkin);
        musicSlider.setVisible(true);
        musicSlider.setValue(Storage.getMusicVolume() * 100);
        musicSlider.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Slider slider = (Slider) actor;
                GameSounds.setMusicVolume(slider.getValue() / 100);
            }
        });
        musicSlider.addListener(stopTouchDown);
        return musicSlider;
    }

    private Actor createHeader() {
        Label header = new Label(Assets.bdl().get("settingsm"), uiSkin.get("h1-lbl", LabelStyle.class));
        header.setAlignment(Align.center);

        return header;
    }

    public void animateHide() {

        // Same x as the constructor; y = h moves the panel back above the screen.
        MoveToAction action = Actions.moveTo(butW, h);
        action.setDuration(0.5f);
        settingsMenu.addAction(action);
    }

    public void animateOpen() {

        MoveToAction action = Actions.moveTo(butW, 0);
        action.setDuration(0.5f);
        settingsMenu.addAction(action);
    }

}
