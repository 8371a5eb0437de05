// Replacement of the engine layer, which is not in this repository: written from its callers here.
package com.advancedtinylab.engine.core;

public abstract class Screen {
    protected Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();
}
