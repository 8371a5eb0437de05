// Stand-in for the ad service behind the engine layer, which is not rebuilt: it only keeps the
// banner's state and logs where an interstitial would show.
package com.advancedtinylab.engine.tools;

import com.badlogic.gdx.Gdx;

public class AdTools {
    public static boolean bannerVisible = false;
    public static boolean bannerBottom = false;
    private static boolean interstitialLoaded = false;

    public static void adVisible() {
        bannerVisible = true;
    }

    public static void adInvisible() {
        bannerVisible = false;
    }

    public static void adBottom() {
        bannerBottom = true;
    }

    public static void prepareInterstitial() {
        interstitialLoaded = true;
    }

    // Shows a loaded interstitial once.
    public static void interstitial() {
        if (interstitialLoaded) {
            interstitialLoaded = false;
            Gdx.app.log("AdTools", "interstitial shown");
        }
    }
}
