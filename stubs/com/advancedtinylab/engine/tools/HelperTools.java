// Replacement of the engine layer, which is not in this repository: written from its callers here.
package com.advancedtinylab.engine.tools;

import com.badlogic.gdx.Gdx;

public class HelperTools {
    private static boolean keyDown = false;
    private static boolean keyReleased = false;

    // Forgets earlier presses, so a press that switched screens does not act on the new one.
    public static void prepareKey() {
        keyDown = false;
        keyReleased = false;
    }

    public static void updateKey(int keycode) {
        boolean down = Gdx.input.isKeyPressed(keycode);
        if (keyDown && !down)
            keyReleased = true;
        keyDown = down;
    }

    // True once the key has been pressed and released since prepareKey().
    public static boolean keyEnd() {
        return keyReleased;
    }

    public static String RemoveLineTerminationCharacters(String s) {
        return s.replace("\r", "").replace("\n", "");
    }

    // minutes:seconds:hundredths, or "--:--:--" when there is no time
    public static String timeString2(Float seconds) {
        if (seconds == null)
            return "--:--:--";
        int hundredths = Math.round(seconds * 100);
        return String.format("%02d:%02d:%02d", hundredths / 6000, hundredths / 100 % 60, hundredths % 100);
    }
}
