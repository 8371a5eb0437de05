/*
 * Asks for confirmation before quitting the app. The constructor builds a title label and two
 * buttons whose positions are worked out from Prefs.width and Prefs.height. The "yes" button and
 * the back key both end the application through Gdx.app.exit. The "no" button returns to the
 * screen that Game keeps in previous. Each update feeds the back key to HelperTools and then
 * updates the GUI, and each present sets the ads and redraws.
 */
package com.welnebex.englishstar;

import com.advancedtinylab.engine.core.Game;
import com.advancedtinylab.engine.core.Screen;
import com.advancedtinylab.engine.tools.AdTools;
import com.advancedtinylab.engine.tools.HelperTools;
import com.advancedtinylab.engine.xgui.XButton;
import com.advancedtinylab.engine.xgui.XClickListener;
import com.advancedtinylab.engine.xgui.XGroup;
import com.advancedtinylab.engine.xgui.XGui;
import com.advancedtinylab.engine.xgui.XLabel;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VExitScreen extends Screen {
	
	private OrthographicCamera guiCam = new OrthographicCamera(Prefs.width, Prefs.height);
	private SpriteBatch batcher;

	private final XGui gui;
	private XGroup groupMain;
	


	public VExitScreen(Game game) {
		super(game);
		guiCam.position.set(Prefs.width / 2, Prefs.height / 2, 0);
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		groupMain = new XGroup(gui);

		// The label sits at the horizontal centre, three quarters of the way up, and is given a
		// zero-size rectangle.
		XLabel name = new XLabel("exit the game", Assets.assetManager.get(Assets.fontPaths[0], BitmapFont.class), new Rectangle(Prefs.width / 2, Prefs.height * 0.75f, 0, 0), 0);			    
		groupMain.addXLabel(name);
		
		
		//*** buttons
		XButton yesButton = new XButton(Prefs.width * 0.25f - 50, Prefs.height / 2 - 40, 100, 80); 	
		// The x value is the quarter-width point minus 50; for a width of 480 that gives 70, and
		// the "no" button uses the three-quarter point, giving 310.
		yesButton.text = "yes";
		yesButton.font = Assets.assetManager.get(Assets.fontPaths[1], BitmapFont.class);
		yesButton.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				Gdx.app.exit();
			}
		};
		groupMain.addXButton(yesButton);

		XButton noButton = new XButton(Prefs.width * 0.75f - 50, Prefs.height / 2 - 40, 100, 80); 	
		noButton.text = "no";
		noButton.font = Assets.assetManager.get(Assets.fontPaths[1], BitmapFont.class);
		noButton.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				// This goes back to whatever screen Game has recorded as previous, not to a fixed
				// screen, so any screen can open this one.
				game.setScreen(game.previous);
			}
		};
		groupMain.addXButton(noButton);



        gui.addXGroup(groupMain);
	}

	@Override
	public void update(float deltaTime) {
		HelperTools.updateKey(Input.Keys.BACK);
		// On this screen the back key quits outright, whereas the other screens use it to navigate
		// back.
		if (HelperTools.keyEnd()) Gdx.app.exit();
		gui.update();
	}
	
	@Override
	public void present(float deltaTime) {
		AdTools.adVisible();
		AdTools.adBottom();
		groupMain.setActiveVisible(true, true);
		gui.clear(Prefs.r, Prefs.g, Prefs.b);
		gui.redraw();
	}

	@Override
	public void pause() { }
	@Override
	public void resume() { }
	@Override
	public void dispose() {
		// Releases the SpriteBatch that the constructor created for the gui.
		batcher.dispose();
	}

}
