/*
 * Loads one texture atlas, three fonts and four sounds into a single AssetManager at startup. It
 * then hands out atlas regions by name and plays sounds by path. load() must run before any other
 * call here, because every getter reads assetManager.
 */
package com.welnebex.englishstar;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Loads the atlas, the fonts and the sounds, and plays the sounds while sound is enabled.
 */
public class Assets {
    public static AssetManager assetManager;

    // question and result text, button text, level times; libGDX's own font serves all three
    public static String[] fontPaths = {"com/badlogic/gdx/utils/lsans-15.fnt",
        "com/badlogic/gdx/utils/lsans-15.fnt", "com/badlogic/gdx/utils/lsans-15.fnt"};

    private static final String atlasPath = "data/pack.atlas";

    public static void load() {
        assetManager = new AssetManager();
        assetManager.load(atlasPath, TextureAtlas.class);
        for (String path : fontPaths)
            assetManager.load(path, BitmapFont.class);
        assetManager.load("data/click.wav", Sound.class);
        assetManager.load("data/good.wav", Sound.class);
        assetManager.load("data/bad.wav", Sound.class);
        assetManager.load("data/applause.wav", Sound.class);
        // finishLoading blocks until every queued asset is ready, so a get() call made right after
        // load() finds its asset in the manager.
        assetManager.finishLoading();
    }

    public static TextureRegion getTextureRegion(String name) {
        // The atlas's findRegion returns null when no region has that name.
        return assetManager.get(atlasPath, TextureAtlas.class).findRegion(name);
    }

    private static void play(String path) {
        // The flag is read on each call, so turning sound off in Prefs silences the very next
        // play.
        if (Prefs.soundEnabled)
            assetManager.get(path, Sound.class).play();
    }

    public static void playClick() {
        play("data/click.wav");
    }

    public static void playGood() {
        play("data/good.wav");
    }

    public static void playBad() {
        play("data/bad.wav");
    }

    public static void playApplause() {
        play("data/applause.wav");
    }
}
