package com.welnebex.englishstar;

/**
 * Values the screens share: the GUI size, the clear colour, the chosen game and the results.
 */
public class Prefs {
    public static int width = 480;
    public static int height = 800;

    public static float r = 0f;
    public static float g = 0f;
    public static float b = 0f;

    // gametype counts from 1 (VChoiceScreen's buttons), level from 0
    public static int gametype = 1;
    public static int level = 0;

    public static int good = 0;
    public static int bad = 0;
    public static int stars = 0;

    public static boolean soundEnabled = true;
    public static boolean wasInGame = false;

    // one entry per level, read by ZButton at its id
    public static String[] scores = {"0", "0"};
    public static String[] times = {"0", "0"};
    public static int levelsEnabled = 1;
}
