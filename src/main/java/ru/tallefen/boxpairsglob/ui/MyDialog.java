/*
 * Builds a fixed "Want leave?" dialog with Yes and No buttons. Each constructor passes its style
 * arguments to the libGDX Dialog and then adds the same text and buttons.
 */
package ru.tallefen.boxpairsglob.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

public class MyDialog extends Dialog {

	public MyDialog(String title, Skin skin) {
		super(title, skin);
		text("Want leave?");
		button("Yes");
		button("No");
	}

	public MyDialog(String title, Skin skin, String windowStyleName) {
		super(title, skin, windowStyleName);
		text("Want leave?");
		button("Yes");
		button("No");
	}

	public MyDialog(String title, Window.WindowStyle windowStyle) {
		super(title, windowStyle);
		text("Want leave?");
		button("Yes");
		button("No");
	}

	/**
	 * Both buttons are registered without a result object, and this override is empty, so picking
	 * either one runs nothing in this class.
	 */
	@Override
	protected void result(Object object) {

	}
}
