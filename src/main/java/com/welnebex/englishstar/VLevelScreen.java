/*
 * Level picker. Two clickable areas over a background image set Prefs.level to 0 or 1 and open the
 * game screen, and the back key returns to the title screen. present() shows the group again and
 * hides ads on every frame.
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
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class VLevelScreen extends Screen {
    float bX = 0.5f;
    float bY = 0.5f;
    float adjustY = 40f;
    int bAlign = 0;

    public OrthographicCamera guiCam = new OrthographicCamera(Prefs.width, Prefs.height);
    private SpriteBatch batcher;

    private final XGui gui;

    private XGroup groupMain;

    public VLevelScreen(Game game) {
        super(game);

        guiCam.position.set(Prefs.width / 2, Prefs.height / 2, 0);
        batcher = new SpriteBatch();

        gui = new XGui();
        gui.batcher = batcher;
        gui.guiCam = guiCam;

        groupMain = new XGroup(gui);

        XPicture background = new XPicture(Assets.getTextureRegion("choice2"));
        background.xy.set(0, 0);
        groupMain.addXPicture(background);

        // Built from a rectangle rather than a texture region, so only the background image is
        // seen at this spot.
        XButton level0Button = new XButton(173, 260, 150, 93);
        level0Button.clickListener = new XClickListener() {
            public void onClick() {
                // Prefs.level must be set before VGameScreen is constructed, because its
                // constructor loads the exercises for that level.
                Prefs.level = 0;
                game.setScreen(new VGameScreen(game));
                Assets.playClick();
            }
        };
        groupMain.addXButton(level0Button);

        XButton level1Button = new XButton(173, 421, 150, 93);
        level1Button.clickListener = new XClickListener() {
            public void onClick() {
                Prefs.level = 1;
                game.setScreen(new VGameScreen(game));
                Assets.playClick();
            }
        };
        groupMain.addXButton(level1Button);

        gui.addXGroup(groupMain);

        // Prepares the back-key tracking that update() polls on every frame.
        HelperTools.prepareKey();
    }

    public void update(float deltaTime) {
        HelperTools.updateKey(Input.Keys.BACK);
        // Back leads to the title screen rather than closing the app.
        if (HelperTools.keyEnd()) {
            game.setScreen(new VTitleScreen(game));
        }

        gui.update();
    }

    public void present(float deltaTime) {
        AdTools.adInvisible();
        AdTools.adBottom();

        // Reactivated on every frame, so the group is shown and active for as long as this screen
        // runs.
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
