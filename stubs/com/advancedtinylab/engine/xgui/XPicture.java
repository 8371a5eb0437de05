// Replacement of the engine layer, which is not in this repository: written from its callers here.
package com.advancedtinylab.engine.xgui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class XPicture {
    public TextureRegion tr;
    public Vector2 xy = new Vector2();
    public boolean visible = true;

    public XPicture(TextureRegion tr) {
        this.tr = tr;
    }

    void redraw(SpriteBatch batcher) {
        if (visible)
            batcher.draw(tr, xy.x, xy.y);
    }
}
