/*
 * Shows a level's name as a banner that starts off-screen to the right, slides in to a fixed
 * height, then shrinks and fades out. The constructor builds the banner and adds it to the stage
 * at once. Nothing is visible until animateOpen runs. The last step of animateOpen calls
 * animateHide, which detaches the banner.
 */
package ru.tallefen.boxpairsglob.ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.levels.LevelName;
import ru.tallefen.boxpairsglob.utils.TextUtils;

public class LevelNameSlidingText {

	float height = 0;
	float midHeight = 0;


	
	Table banner;
	
	Skin uiSkin;

	public LevelNameSlidingText(Stage stage, LevelName levelName) {
		float width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();
		// The resting height is the average of the full screen height and one fifth of it, which
		// is 0.6 of the height; for an 800-pixel screen it is (800 + 160) / 2 = 480.
		midHeight = (height + height / 5) / 2;
		
		uiSkin = Textures.getUiSkinSpring();
		

		banner = new Table(uiSkin);
		banner.align(Align.topLeft);
		// Starting at twice the screen width keeps the banner out of view until animateOpen moves
		// it to x = 0.
		banner.setPosition(width * 2, midHeight);
		banner.setWidth(width);
		banner.row().height(height / 5).width(width);
		banner.add(createHeader(levelName, width)).colspan(2);

		
		stage.addActor(banner);
	}
	
    private Actor createHeader(LevelName levelName, float width) {
    	Label lbl = new Label(levelName.name(), uiSkin.get("name-lbl", LabelStyle.class));
    	
 	   	TextUtils.textSizeTuning(lbl, width, 80);
    	lbl.setAlignment(Align.center);
    	return lbl;
    }
	
	
	
	public void animateHide(){
		// No code here adds the banner back after this removal, so each instance shows its name
		// once.
		banner.setPosition(0, -height);
		banner.remove();
	}
	
	public void animateOpen(){
		MoveToAction moveToAction = Actions.moveTo(0, midHeight);
		moveToAction.setDuration(1.75f);
		// Starts after the 1.75-second slide ends: shrinking to half size and fading out run
		// together over 7 seconds.
		ParallelAction scaling = Actions.parallel(Actions.scaleTo(.5f, .5f, 7f), Actions.fadeOut(7f)); 
		banner.addAction(Actions.sequence(moveToAction, scaling, new Action(){
			@Override
			public boolean act(float delta) {
				animateHide();
				return true;
			}
		}));

	}

}
