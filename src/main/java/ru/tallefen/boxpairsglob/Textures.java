/*
 * Loads textures, icons and the UI skin from internal assets. The skin and both icons are built on
 * first request and cached in static fields, while getLevelEasyMaterial loads a new texture on
 * every call. The skin's fonts are generated from one TTF file at sizes scaled to the screen
 * height, and its styles then come from a JSON file.
 */
package ru.tallefen.boxpairsglob;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import ru.tallefen.boxpairsglob.ui.font.SmartFontGenerator;

public class Textures {
    private static Image icon;
    private static Image proIcon;
    private static Skin uiSkinSpring;

    /**
     * Builds a fresh texture and material on each call, with linear filtering for both
     * minification and magnification.
     */
    public static Material getLevelEasyMaterial() {
        Texture tex = new Texture(Gdx.files.internal( "data/box/leveleasy.jpg"));
        tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return new Material(TextureAttribute.createDiffuse( tex));
    }


    public static Skin getUiSkinSpring() {
        if (uiSkinSpring == null) {
            uiSkinSpring =  new Skin();

            SmartFontGenerator fontGenerator = new SmartFontGenerator();
            FileHandle fileHandle = Gdx.files.internal("data/skins/dewberry.ttf");
            // Font sizes are fractions of the screen height. On a 1080-pixel screen, integer
            // division gives mid-font 1080/13 = 83, head-font 135, default-font 56 and small-font
            // 45.
            BitmapFont font = fontGenerator.createFont(fileHandle, "mid-font", Gdx.graphics.getHeight() / 13);
            // Markup is enabled only on mid-font and default-font, so color tags in text are
            // parsed only with those two.
            font.getData().markupEnabled = true;
            uiSkinSpring.add("mid-font", font, BitmapFont.class);
			font = fontGenerator.createFont(fileHandle, "head-font", Gdx.graphics.getHeight() / 8);
			uiSkinSpring.add("head-font", font, BitmapFont.class);
            font = fontGenerator.createFont(fileHandle, "default-font", Gdx.graphics.getHeight() / 19);
            font.getData().markupEnabled = true;
            uiSkinSpring.add("default-font", font, BitmapFont.class);
            font = fontGenerator.createFont(fileHandle, "small-font", Gdx.graphics.getHeight() / 24);
            uiSkinSpring.add("small-font", font, BitmapFont.class);

            FileHandle mainJsonFileHandle = Gdx.files.internal("data/textures/mainatlas.json");


            FileHandle atlasFile = mainJsonFileHandle.sibling("mainatlas.atlas");
            // Atlas regions are added only if the atlas file sits beside the JSON. They are added
            // before load so the JSON styles can refer to them.
            if(atlasFile.exists()) {
                uiSkinSpring.addRegions(new TextureAtlas(atlasFile));
            }
            // Loaded after the fonts are registered, so styles in the JSON can name them by their
            // keys.
            uiSkinSpring.load(mainJsonFileHandle);
        }
        return uiSkinSpring;
    }


    public static Image getIcon() {
        if (icon == null) {
            Texture tex = new Texture(Gdx.files.internal("data/icon/icon_small.png"));
            icon = new Image(tex);
        }
        return icon;
    }

    /**
     * Uses the same image file as getIcon but keeps its own Image, so it can sit in a different
     * parent than the plain icon.
     */
    public static Actor getProIcon() {
        if (proIcon == null) {
            Texture tex = new Texture(Gdx.files.internal("data/icon/icon_small.png"));
            proIcon = new Image(tex);
        }
        return proIcon;
    }
}
