/*
 * Start screen: one button over the start image opens the game-type choice screen, and the back
 * key exits the app. After a game has been played, each update also calls the interstitial ad
 * helper.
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
import com.advancedtinylab.engine.xgui.XPicture;
import com.advancedtinylab.engine.xgui.XPrefs;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class VTitleScreen extends Screen {
    float bX = 0.5f;
    float bY = 0.5f;
    float adjustY = 40f;
    int bAlign = 0;

    public OrthographicCamera guiCam = new OrthographicCamera(Prefs.width, Prefs.height);
    private SpriteBatch batcher;

    private final XGui gui;

    private XGroup groupMain;

    public VTitleScreen(Game game) {
        super(game);

        guiCam.position.set(Prefs.width / 2, Prefs.height / 2, 0);
        batcher = new SpriteBatch();

        gui = new XGui();
        gui.batcher = batcher;
        gui.guiCam = guiCam;

        // Hands the screen size to the GUI library before any group is built.
        XPrefs.setSize(Prefs.width, Prefs.height);

        groupMain = new XGroup(gui);

        XPicture background = new XPicture(Assets.getTextureRegion("start"));
        background.xy.set(0, 0);
        groupMain.addXPicture(background);

        // A rectangle-only button that acts as a hit area on the start image.
        XButton startButton = new XButton(164, 464, 168, 102);
        startButton.clickListener = new XClickListener() {
            public void onClick() {
                // The click sound plays before the screen switch.
                Assets.playClick();
                game.setScreen(new VChoiceScreen(game));
            }
        };
        groupMain.addXButton(startButton);

        gui.addXGroup(groupMain);

        HelperTools.prepareKey();
    }

    public void update(float deltaTime) {
        HelperTools.updateKey(Input.Keys.BACK);
        // On the title screen, back leaves the app instead of moving to another screen.
        if (HelperTools.keyEnd()) {
            Gdx.app.exit();
        }

        // VGameScreen.next() sets wasInGame, and nothing here clears it, so the call repeats on
        // every frame after a game.
        if (Prefs.wasInGame)
            AdTools.interstitial();

        gui.update();
    }

    public void present(float deltaTime) {
        AdTools.adInvisible();
        AdTools.adBottom();

        groupMain.setActiveVisible(true, true);

        gui.clear(Prefs.r, Prefs.g, Prefs.b);
        gui.redraw();
    }

    public void pause() {}

    public void resume() {}

    public void dispose() {
        batcher.dispose();
    }
}
