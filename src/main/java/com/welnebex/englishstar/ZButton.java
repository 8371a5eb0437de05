/*
 * Level button that draws a row of stars and a time label on top of the usual button. On each
 * update it takes its stars, unlocked state and time from the Prefs arrays at the button's id.
 */
package com.welnebex.englishstar;

import com.advancedtinylab.engine.tools.HelperTools;
import com.advancedtinylab.engine.xgui.XButton;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ZButton extends XButton {
    public int stars = 0;
    String time = "--:--:--";

    public ZButton(float x, float y, float w, float h) {
        super(x, y, w, h);
    }

    public ZButton(float x, float y, TextureRegion tr) {
        super(x, y, tr);
    }

    public void redraw() {
        float stW = Assets.getTextureRegion("star").getRegionWidth();
        // This offset centres a row of three stars. For example, width 150 and star width 30 give
        // 30, so stars start at x+30, x+60 and x+90.
        float stX = ((bounds.width / 2) - (3 * stW / 2));
        // The stars and the time are drawn after the base button so they appear on top of it.
        super.redraw();
        for (int i = 0; i < stars; i++)
            xgui.batcher.draw(Assets.getTextureRegion("star"), bounds.x + stX + i * stW, bounds.y);
        Assets.assetManager.get(Assets.fontPaths[2], BitmapFont.class).draw(xgui.batcher, time, bounds.x,
            bounds.y);
    }

    public void update() {
        super.update();
        // Prefs.scores and Prefs.times hold numbers as text; the parse calls throw
        // NumberFormatException on anything else.
        stars = Integer.parseInt(Prefs.scores[id]);
        // Buttons whose id is at most levelsEnabled get the unlocked graphic and are active;
        // higher ids get the locked graphic and are set inactive.
        if (Prefs.levelsEnabled >= id) {
            graphics = Assets.getTextureRegion("levelBt1");
            active = true;
        } else {
            graphics = Assets.getTextureRegion("levelBt2");
            active = false;
        }
        Float t = Float.parseFloat(Prefs.times[id]);
        // a stored time of zero means no time recorded yet
        if (t == 0)
            t = null;
        time = HelperTools.timeString2(t);
    }

}
