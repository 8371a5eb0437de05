// Replacement of the engine layer, which is not in this repository: written from its callers here.
package com.advancedtinylab.engine.xgui;

/**
 * The GUI's size.
 */
public class XPrefs {
    public static float width, height;

    public static void setSize(float w, float h) {
        width = w;
        height = h;
    }
}
