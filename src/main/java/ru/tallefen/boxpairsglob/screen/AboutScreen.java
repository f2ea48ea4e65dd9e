/*
 * Draws a full-window paper background, then a stage holding the about panel, then a centred line
 * of intro text near the top of the window. show() must run before render(), because it creates
 * the sprite batch, background texture, stage and font that render() uses. The stage shares the
 * screen's sprite batch and takes all input. hide() releases only the background texture, and
 * dispose() releases the batch, the game and the shared asset manager and atlas.
 */
package ru.tallefen.boxpairsglob.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.ui.AboutPanel;
import ru.tallefen.boxpairsglob.utils.Assets;

/**
 * Screen with the about panel and a short intro text over a paper background.
 */
@Deprecated
public class AboutScreen implements Screen {

	
	private Texture background;
	private SpriteBatch spriteBatch;
	private Stage stage;
	private Mahjong3DBoxGame game = Mahjong3DBoxGame.game;
	BitmapFont font;
	String intro = "What to do better in the application?";
	
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin(); 
		spriteBatch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		spriteBatch.end();
		
		// The stage shares spriteBatch, so it is drawn only after the batch's begin/end pair has
		// closed, and the text gets its own pair afterwards.
		stage.draw();
		
		GlyphLayout layout = new GlyphLayout();
		layout.setText(font, intro);
		float w = layout.width;
		
		spriteBatch.begin();
		// The text is centred using its laid-out width: in an 800x600 window with text 300 wide, x
		// = (800-300)/2 = 250 and y = 600*9/10 = 540.
		font.draw(spriteBatch, intro,   (Gdx.graphics.getWidth()-w)/2, Gdx.graphics.getHeight()*9/10); 
		spriteBatch.end();
	}

	public void resize(int width, int height) {}

	public void show() {
		spriteBatch = new SpriteBatch();
		
		// This texture is created on every show() and released in hide().
		background = new Texture(Gdx.files.internal("data/box/paper.jpg"));
		
		Viewport stagePort = new ScreenViewport();
        stagePort.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		// The viewport is sized to the window with a centred camera, so the panel lays out in
		// window pixels.
		stage = new Stage(stagePort, spriteBatch);
		Gdx.input.setInputProcessor(stage);
		
		new AboutPanel(stage);
		

		setInstructionsText();

	}
	
	private void setInstructionsText(){
		// This must run before the first render(), because render() lays out text with this font.
		font = Textures.getUiSkinSpring().getFont("default-font");
	}

	public void hide() {
		// This pairs with the texture created in each show(), so a later show() can safely create
		// a new one.
		background.dispose();
	}

	public void pause() {}

	public void resume() {}

	public void dispose() {
		spriteBatch.dispose();
		game.dispose();
		Assets.assetsManager().dispose();
		Assets.textureAtlas().dispose();
	}

}
