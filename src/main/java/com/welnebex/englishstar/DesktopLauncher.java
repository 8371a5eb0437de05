package com.welnebex.englishstar;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3WindowAdapter;

/**
 * Opens the game in a Prefs.width by Prefs.height window.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        final MainGame game = new MainGame();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(Prefs.width, Prefs.height);
        config.setForegroundFPS(60);
        // Closing the window asks first: VExitScreen shows over the current screen.
        config.setWindowListener(new Lwjgl3WindowAdapter() {
            public boolean closeRequested() {
                game.setScreen(new VExitScreen(game));
                return false;
            }
        });
        new Lwjgl3Application(game, config);
    }
}
