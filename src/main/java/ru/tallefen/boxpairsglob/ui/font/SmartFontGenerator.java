package ru.tallefen.boxpairsglob.ui.font;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

/**
 * Makes bitmap fonts of a given pixel size from a TrueType file with FreeType, with the Latin and
 * Cyrillic letters.
 */
public class SmartFontGenerator {

    private static final String CYRILLIC =
            "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя№";

    /**
     * The font owns its glyph textures; fontName is the name the caller files it under and does
     * not change the font.
     */
    public BitmapFont createFont(FileHandle fontFile, String fontName, int fontSize) {
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(fontFile);
        try {
            FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
            parameter.size = fontSize;
            // Characters outside this set get no glyph in the font, so any new alphabet must be
            // added here.
            parameter.characters = FreeTypeFontGenerator.DEFAULT_CHARS + CYRILLIC;
            // some labels scale their font (e.g. 1.5 times), so the glyphs are filtered smoothly
            parameter.minFilter = Texture.TextureFilter.Linear;
            parameter.magFilter = Texture.TextureFilter.Linear;
            return generator.generateFont(parameter);
        } finally {
            // The font keeps its own glyph textures, so the generator is freed both after a
            // success and when generation throws.
            generator.dispose();
        }
    }
}
