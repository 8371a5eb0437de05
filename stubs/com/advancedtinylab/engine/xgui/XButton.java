// Replacement of the engine layer, which is not in this repository: written from its callers here.
package com.advancedtinylab.engine.xgui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Align;

/**
 * A button clicks once when a touch begins and ends inside its bounds.
 */
public class XButton {
    public Rectangle bounds;
    public String text;
    public BitmapFont font;
    public XClickListener clickListener;
    public TextureRegion graphics, graphics2;
    public boolean active = true;
    public int id = 0;
    public XGui xgui;

    // set while a touch that began inside the bounds goes on
    private boolean pressed = false;

    // Invisible but for its text.
    public XButton(float x, float y, float w, float h) {
        bounds = new Rectangle(x, y, w, h);
    }

    public XButton(float x, float y, TextureRegion tr) {
        this(x, y, tr.getRegionWidth(), tr.getRegionHeight());
        graphics = tr;
    }

    public void update() {
        if (!active)
            return;
        boolean inside = bounds.contains(xgui.touch.x, xgui.touch.y);
        if (xgui.touched) {
            if (!xgui.wasTouched)
                pressed = inside;
        } else if (pressed) {
            pressed = false;
            if (inside) {
                if (graphics2 != null) {
                    TextureRegion t = graphics;
                    graphics = graphics2;
                    graphics2 = t;
                }
                if (clickListener != null)
                    clickListener.onClick();
            }
        }
    }

    public void redraw() {
        if (graphics != null)
            xgui.batcher.draw(graphics, bounds.x, bounds.y, bounds.width, bounds.height);
        if (text != null && font != null)
            font.draw(xgui.batcher, text, bounds.x, bounds.y + (bounds.height + font.getCapHeight()) / 2,
                bounds.width, Align.center, false);
    }
}
