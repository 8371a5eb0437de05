/*
 * Shows the result of a finished round from the counters stored in Prefs. The constructor copies
 * Prefs.good, Prefs.bad and Prefs.stars once. It then picks a picture by whether good is below 25,
 * and below 25 it also lays out five star pictures and reveals the first stars of them through
 * updateStars. A button clears the three Prefs counters and returns to VChoiceScreen. The back key
 * returns there without clearing them. Each update rewrites the score label from the copied
 * counts.
 */
package com.welnebex.englishstar;

import com.advancedtinylab.engine.core.Game;
import com.advancedtinylab.engine.core.Screen;
import com.advancedtinylab.engine.core.ZTimer;
import com.advancedtinylab.engine.tools.AdTools;
import com.advancedtinylab.engine.tools.HelperTools;
import com.advancedtinylab.engine.xgui.XButton;
import com.advancedtinylab.engine.xgui.XClickListener;
import com.advancedtinylab.engine.xgui.XGroup;
import com.advancedtinylab.engine.xgui.XGui;
import com.advancedtinylab.engine.xgui.XLabel;
import com.advancedtinylab.engine.xgui.XPicture;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

public class VEndScreen extends Screen {

    private XPicture st1, st2, st3, st4, st5;

    /**
     * These hold copies of the Prefs counters taken in the constructor, so later changes to Prefs
     * do not change what this screen shows.
     */
    int good = 0;
    int bad = 0;
    int stars = 0;

    private ZTimer timer = new ZTimer(1.2f, 1);

    private OrthographicCamera guiCam = new OrthographicCamera(Prefs.width, Prefs.height);
    private SpriteBatch batcher;
    private final XGui gui;
    private XGroup groupMain;

    XPicture pic;
    ArrayList<XPicture> starList;

    private XButton s1;

    private XLabel bResult;


    public VEndScreen(Game game) {
        super(game);

        guiCam.position.set(Prefs.width / 2, Prefs.height / 2, 0);

        //*** sprite batch
        batcher = new SpriteBatch();
        gui = new XGui();

        gui.batcher = batcher;
        gui.guiCam = guiCam;

        groupMain = new XGroup(gui);

        good = Prefs.good;
        bad = Prefs.bad;
        stars = Prefs.stars;

        // Below 25 correct answers the end1-24 picture is used, otherwise end25; the applause
        // below plays only when good equals exactly 25.
        if (good < 25) pic = new XPicture(Assets.getTextureRegion("end1-24"));
        else pic = new XPicture(Assets.getTextureRegion("end25"));
        pic.xy.set(0, 0);
        groupMain.addXPicture(pic);


        if (good < 25) {
            // The five stars are spaced 75 units apart on one row at y 374: x is 62, 137, 212, 287
            // and 362.
            st1 = new XPicture(Assets.getTextureRegion("star"));
            st1.xy.set(62, 374);
            groupMain.addXPicture(st1);

            st2 = new XPicture(Assets.getTextureRegion("star"));
            st2.xy.set(137, 374);
            groupMain.addXPicture(st2);

            st3 = new XPicture(Assets.getTextureRegion("star"));
            st3.xy.set(212, 374);
            groupMain.addXPicture(st3);

            st4 = new XPicture(Assets.getTextureRegion("star"));
            st4.xy.set(287, 374);
            groupMain.addXPicture(st4);

            st5 = new XPicture(Assets.getTextureRegion("star"));
            st5.xy.set(362, 374);
            groupMain.addXPicture(st5);

            // The list order fixes the reveal order, so updateStars lights stars from left to
            // right; starList stays null when good is 25 or more, which is why updateStars is only
            // called inside this branch.
            starList = new ArrayList<>();
            starList.add(st1);
            starList.add(st2);
            starList.add(st3);
            starList.add(st4);
            starList.add(st5);

            // The stars count was copied from Prefs before this point, so the visible count is
            // right from the first frame.
            updateStars();
        }

        // back to the choice screen, resetting the results
        s1 = new XButton(161, 561, 177, 119);
        s1.text = "";
        s1.font = Assets.assetManager.get(Assets.fontPaths[1], BitmapFont.class);
        s1.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                // The counters are cleared before the choice screen is created, so the next round
                // starts from zero.
                Prefs.bad = 0;
                Prefs.good = 0;
                Prefs.stars = 0;
                game.setScreen(new VChoiceScreen(game));
            }
        };
        groupMain.addXButton(s1);

        // The initial text shows good alone, and the first update replaces it.
        bResult = new XLabel(Integer.toString(good), Assets.assetManager.get(Assets.fontPaths[0], BitmapFont.class), new Rectangle(117, 239, 275, 57), 0);
        groupMain.addXLabel(bResult);

        gui.addXGroup(groupMain);

        HelperTools.prepareKey();


        // The interstitial is prepared here; it is not shown anywhere on this screen.
        AdTools.prepareInterstitial();

        if (good == 25) Assets.playApplause();


    }

    @Override
    public void update(float deltaTime) {
        HelperTools.updateKey(Input.Keys.BACK);

        // Leaving by the back key keeps the Prefs counters, unlike the button.
        if (HelperTools.keyEnd()) game.setScreen(new VChoiceScreen(game));
        // For example, good 18 and bad 4 give "18 / 22"; at 25 or more the label is blank, since
        // the end25 picture takes its place.
        if (good < 25) bResult.text = Integer.toString(good) + " / " + Integer.toString(good + bad);
        else bResult.text = "";

        gui.update();
    }

    @Override
    public void present(float deltaTime) {

        // The ad is made visible here, whereas the choice screen calls adInvisible.
        AdTools.adVisible();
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
        batcher.dispose();
    }

    // shows the first "stars" star pictures, hides the rest
    private void updateStars() {
        int i = 0;
        for (XPicture p : starList) {
            // Items whose index is below stars are shown and the rest hidden: stars 3 shows the
            // first three and hides two, 0 hides all five, and any value above 5 shows all five.
            if (i >= stars) p.visible = false;
            else p.visible = true;
            i++;
        }
    }

}
