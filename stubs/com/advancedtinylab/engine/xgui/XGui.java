// Replacement of the engine layer, which is not in this repository: written from its callers here.
package com.advancedtinylab.engine.xgui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

/**
 * Reads the touch in GUI coordinates and updates and draws its groups in the order added.
 */
public class XGui {
    public SpriteBatch batcher;
    public OrthographicCamera guiCam;

    // the touch of this frame and whether there was one the frame before
    Vector3 touch = new Vector3();
    boolean touched = false;
    boolean wasTouched = false;

    private final ArrayList<XGroup> groups = new ArrayList<XGroup>();

    public void addXGroup(XGroup g) {
        groups.add(g);
    }

    public void update() {
        wasTouched = touched;
        touched = Gdx.input.isTouched();
        if (touched)
            guiCam.unproject(touch.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        for (XGroup g : groups)
            if (g.active)
                g.update();
    }

    public void clear(float r, float g, float b) {
        Gdx.gl.glClearColor(r, g, b, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    public void redraw() {
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.begin();
        for (XGroup g : groups)
            if (g.visible)
                g.redraw();
        batcher.end();
    }
}
