/*
 * Shows a full-screen choice picture with six text-less buttons laid over it, one per game type.
 * The constructor wires a SpriteBatch and a camera into an XGui, adds the picture first and then
 * the buttons to groupMain, and registers that group last. Each button's listener writes its
 * number, 1 to 6, into the shared Prefs.gametype and then opens a new VLevelScreen. The update
 * method handles the back key and GUI input. The present method sets the ad calls, makes the group
 * active and visible, clears the screen to the Prefs colour and redraws it.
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

public class VChoiceScreen extends Screen {

    float bX = 0.5f;
    float bY = 0.5f;
    float adjustY = 40;
    int bAlign = 0;

    public OrthographicCamera guiCam = new OrthographicCamera(Prefs.width, Prefs.height);
    private SpriteBatch batcher;
    private final XGui gui;
    private XGroup groupMain;


    public VChoiceScreen(Game game) {
        super(game);

        // init
        guiCam.position.set(Prefs.width / 2, Prefs.height / 2, 0);
        batcher = new SpriteBatch();
        gui = new XGui();
        // The batch and camera are handed to the XGui before groupMain is built against it, so the
        // group draws through them.
        gui.batcher = batcher;
        gui.guiCam = guiCam;
        groupMain = new XGroup(gui);

        // The picture is added before the buttons and is placed at the origin, which keeps the
        // hard-coded button positions tied to it.
        XPicture background = new XPicture(Assets.getTextureRegion("choice1"));
        background.xy.set(0,0);
        groupMain.addXPicture(background);

        // one invisible button per game type, placed over the background picture
        XButton p1 = new XButton(243F, 153F, 150F, 50F);
        p1.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                // The game type is stored before VLevelScreen is constructed, so that screen's
                // constructor can already read the chosen value; the other five listeners follow
                // the same order with 2 to 6.
                Prefs.gametype = 1;
                game.setScreen(new VLevelScreen(game));
                // The click sound plays after the screen switch has been requested, from inside
                // the listener.
                Assets.playClick();
            }
        };
        groupMain.addXButton(p1);

        XButton p2 = new XButton(85F, 245F, 150F, 50F);
        p2.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                Prefs.gametype = 2;
                game.setScreen(new VLevelScreen(game));
                Assets.playClick();
            }
        };
        groupMain.addXButton(p2);

        XButton p3 = new XButton(243F, 322F, 150F, 50F);
        p3.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                Prefs.gametype = 3;
                game.setScreen(new VLevelScreen(game));
                Assets.playClick();
            }
        };
        groupMain.addXButton(p3);

        XButton p4 = new XButton(80F, 433F, 150F, 50F);
        p4.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                Prefs.gametype = 4;
                game.setScreen(new VLevelScreen(game));
                Assets.playClick();
            }
        };
        groupMain.addXButton(p4);

        XButton p5 = new XButton(233F, 522F, 150F, 50F);
        p5.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                Prefs.gametype = 5;
                game.setScreen(new VLevelScreen(game));
                Assets.playClick();
            }
        };
        groupMain.addXButton(p5);

        XButton p6 = new XButton(82F, 619F, 150F, 50F);
        p6.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                Prefs.gametype = 6;
                game.setScreen(new VLevelScreen(game));
                Assets.playClick();
            }
        };
        groupMain.addXButton(p6);

        // The group is registered only after all six buttons are in it.
        gui.addXGroup(groupMain);

        // Prepares the key handling that update then feeds with Input.Keys.BACK on each call.
        HelperTools.prepareKey();
    }

    @Override
    public void update(float deltaTime) {
        HelperTools.updateKey(Input.Keys.BACK);

        // When keyEnd reports true after the back key has been fed in, a fresh VTitleScreen
        // replaces this one; gui.update still runs afterwards in the same call.
        if (HelperTools.keyEnd()) game.setScreen(new VTitleScreen(game));
        gui.update();

    }

    @Override
    public void present(float deltaTime) {

        // The ad calls and the setActiveVisible call are repeated on every present, not just once.
        AdTools.adInvisible();
        AdTools.adBottom();

        groupMain.setActiveVisible(true, true);
        gui.clear(Prefs.r, Prefs.g, Prefs.b);
        gui.redraw();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Releases the SpriteBatch that the constructor created and lent to the gui.
        batcher.dispose();
    }

}
