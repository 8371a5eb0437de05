// Replacement of the engine layer, which is not in this repository: written from its callers here.
package com.advancedtinylab.engine.core;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

/**
 * Holds the current screen and the one before it, and drives the current one every frame.
 */
public abstract class Game implements ApplicationListener {
    public Screen screen;
    public Screen previous;

    // The old screen is kept so that it can be shown again; the one kept before it is disposed.
    public void setScreen(Screen s) {
        if (previous != null && previous != s && previous != screen)
            previous.dispose();
        previous = screen;
        if (screen != null)
            screen.pause();
        s.resume();
        screen = s;
    }

    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        screen.update(delta);
        screen.present(delta);
    }

    public void resize(int width, int height) {}

    public void pause() {
        screen.pause();
    }

    public void resume() {
        screen.resume();
    }

    public void dispose() {
        screen.dispose();
    }
}
