/*
 * Loads every asset before showing the first screen, the title.
 */
package com.welnebex.englishstar;

import com.advancedtinylab.engine.core.Game;

public class MainGame extends Game {
    public void create() {
        Assets.load();
        setScreen(new VTitleScreen(this));
    }
}
