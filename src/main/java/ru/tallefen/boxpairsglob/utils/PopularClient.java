package ru.tallefen.boxpairsglob.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ScreenUtils;

public class PopularClient {

    public static byte[] getScr(){
        // Reads the full back buffer, flipped so the result is upright RGBA.
        return ScreenUtils.getFrameBufferPixels(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(), true);
    }
}
