// Replacement of the engine layer, which is not in this repository: written from its callers here.
package com.advancedtinylab.engine.xgui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Align;

/**
 * Text centred on a rectangle. align 0 keeps each line whole, align 2 wraps to the rectangle's
 * width.
 */
public class XLabel {
    public String text;
    private final BitmapFont font;
    private final Rectangle rect;
    private final int align;
    private final GlyphLayout layout = new GlyphLayout();

    public XLabel(String text, BitmapFont font, Rectangle rect, int align) {
        this.text = text;
        this.font = font;
        this.rect = rect;
        this.align = align;
    }

    void redraw(SpriteBatch batcher) {
        layout.setText(font, text, font.getColor(), rect.width, Align.center, align == 2);
        font.draw(batcher, layout, rect.x, rect.y + (rect.height + layout.height) / 2);
    }
}
