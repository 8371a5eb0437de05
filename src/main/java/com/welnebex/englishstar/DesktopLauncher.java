package com.welnebex.englishstar;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Opens the game in a Prefs.width by Prefs.height window.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(Prefs.width, Prefs.height);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new MainGame(), config);
    }
}
