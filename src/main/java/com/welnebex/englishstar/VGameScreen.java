/*
 * Runs one fill-in-the-gap quiz round. load() reads the exercises for the chosen game type and
 * level from a text file. next() then draws them one at a time at random, without repeats, and
 * spreads the correct answer among two or three buttons. Each answer button scores the choice
 * through good() or bad(), builds the completed sentence with getCorrect() and calls next().
 * next() shows a result overlay, and update() hides it again when the timer finishes. Every fifth
 * correct answer earns a star, shown by updateStars(), and when no exercises remain the totals are
 * copied into Prefs and the end screen opens.
 */
package com.welnebex.englishstar;

import com.advancedtinylab.engine.core.Game;
import com.advancedtinylab.engine.core.Screen;
import com.advancedtinylab.engine.core.ZTimer;
import com.advancedtinylab.engine.tools.AdTools;
import com.advancedtinylab.engine.tools.HelperTools;
import com.advancedtinylab.engine.xgui.XButton;
import com.advancedtinylab.engine.xgui.XClickListener;
import com.advancedtinylab.engine.xgui.XGroup;
import com.advancedtinylab.engine.xgui.XGui;
import com.advancedtinylab.engine.xgui.XLabel;
import com.advancedtinylab.engine.xgui.XPicture;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VGameScreen extends Screen {
    /**
     * good and bad are the running totals shown as "good / total". goodStep counts correct answers
     * toward the next star, and stars never goes past five.
     */
    int good = 0;
    int bad = 0;
    int goodStep = 0;
    int stars = 0;
    /**
     * Index (0, 1 or 2) of the button that holds the correct answer for the current exercise;
     * next() sets it.
     */
    int correct = 0;
    /**
     * Outcome of the last answer; next() reads it to choose a good or a bad result picture.
     */
    boolean correctResult = false;

    /**
     * The current exercise split on '#'. Field 0 is the sentence, with '&' marking the gap and
     * 'NN' marking line breaks. Field 1 is the correct answer, and fields 2 and possibly 3 are the
     * wrong ones.
     */
    private String[] currentSentence;
    private String[] data;
    private String[] exData;
    private String[] exDataAllLevels;
    /**
     * Exercises not yet asked; next() removes each one it picks, so none repeats within a round.
     */
    ArrayList<String> exerciseStrings;

    private ZTimer timer = new ZTimer(1.2f, 1);
    /**
     * True only until the constructor's own next() call, so the first exercise opens without a
     * result overlay.
     */
    private boolean start = true;

    /**
     * Prompt with the gap shown as '...'; update() turns its 'NN' markers into line breaks on
     * every frame.
     */
    String exerciseStr = "i    a good student";
    /**
     * Completed sentence shown on the result overlay, built by getCorrect().
     */
    String correctStr = "";
    String ex1 = "am";
    String ex2 = "is";
    String ex3 = "are";

    int sentences = 0;

    private OrthographicCamera guiCam = new OrthographicCamera(Prefs.width, Prefs.height);
    private SpriteBatch batcher;

    private final XGui gui;

    private XGroup groupMain, groupResult;

    XPicture pic;
    private XPicture st1, st2, st3, st4, st5;
    ArrayList<XPicture> starList;

    private XLabel exercise;
    private XButton s1, s2, s3;
    private XLabel bResult;
    private XButton snd, back;

    private XLabel correctEx;
    private XPicture resultPicture;

    public VGameScreen(Game game) {
        super(game);
        guiCam.position.set(Prefs.width / 2, Prefs.height / 2, 0);
        batcher = new SpriteBatch();

        // load() must run before the next() call at the end of the constructor, because next()
        // draws from exerciseStrings.
        load();

        gui = new XGui();
        gui.batcher = batcher;
        gui.guiCam = guiCam;

        groupMain = new XGroup(gui);
        groupResult = new XGroup(gui);

        pic = new XPicture(Assets.getTextureRegion("game"));
        pic.xy.set(0, 0);
        groupMain.addXPicture(pic);

        st1 = new XPicture(Assets.getTextureRegion("star"));
        st1.xy.set(62, 600);
        groupMain.addXPicture(st1);
        st2 = new XPicture(Assets.getTextureRegion("star"));
        st2.xy.set(137, 600);
        groupMain.addXPicture(st2);
        st3 = new XPicture(Assets.getTextureRegion("star"));
        st3.xy.set(212, 600);
        groupMain.addXPicture(st3);
        st4 = new XPicture(Assets.getTextureRegion("star"));
        st4.xy.set(287, 600);
        groupMain.addXPicture(st4);
        st5 = new XPicture(Assets.getTextureRegion("star"));
        st5.xy.set(362, 600);
        groupMain.addXPicture(st5);

        // Order matters: updateStars() shows the first stars entries of this list, left to right.
        starList = new ArrayList<XPicture>();
        starList.add(st1);
        starList.add(st2);
        starList.add(st3);
        starList.add(st4);
        starList.add(st5);

        exercise = new XLabel("", Assets.assetManager.get(Assets.fontPaths[0], BitmapFont.class),
            new Rectangle(23, 172, 442, 102), 2);
        groupMain.addXLabel(exercise);

        s1 = new XButton(139, 296, 220, 54);
        s1.text = "";
        s1.font = Assets.assetManager.get(Assets.fontPaths[1], BitmapFont.class);
        s1.clickListener = new XClickListener() {
            public void onClick() {
                if (correct == 0)
                    good();
                else
                    bad();
                // Scoring runs first so correctResult is set for the overlay. getCorrect() must
                // come before next(), because next() replaces currentSentence with the following
                // exercise.
                getCorrect(currentSentence[1]);
                next();
            }
        };
        groupMain.addXButton(s1);

        s2 = new XButton(139, 379, 220, 54);
        s2.text = "";
        s2.font = Assets.assetManager.get(Assets.fontPaths[1], BitmapFont.class);
        s2.clickListener = new XClickListener() {
            public void onClick() {
                if (correct == 1)
                    good();
                else
                    bad();
                getCorrect(currentSentence[1]);
                next();
            }
        };
        groupMain.addXButton(s2);

        s3 = new XButton(139, 462, 220, 54);
        s3.text = "";
        s3.font = Assets.assetManager.get(Assets.fontPaths[1], BitmapFont.class);
        s3.clickListener = new XClickListener() {
            public void onClick() {
                // With only two options (three fields), next() leaves this button blank and it
                // ignores clicks.
                if (currentSentence.length - 1 == 3) {
                    if (correct == 2)
                        good();
                    else
                        bad();
                    getCorrect(currentSentence[1]);
                    next();
                }
            }
        };
        groupMain.addXButton(s3);

        bResult = new XLabel(Integer.toString(good), Assets.assetManager.get(Assets.fontPaths[1], BitmapFont.class),
            new Rectangle(341, 558, 100, 44), 0);
        groupMain.addXLabel(bResult);

        snd = new XButton(120, 670, Assets.getTextureRegion("soundoff"));
        // The click only flips the preference. This branch picks which region goes into graphics
        // according to the setting when the screen is built.
        if (Prefs.soundEnabled) {
            snd.graphics2 = Assets.getTextureRegion("soundoff");
            snd.graphics = Assets.getTextureRegion("soundon");
        } else {
            snd.graphics = Assets.getTextureRegion("soundoff");
            snd.graphics2 = Assets.getTextureRegion("soundon");
        }
        snd.clickListener = new XClickListener() {
            public void onClick() {
                Prefs.soundEnabled = !Prefs.soundEnabled;
            }
        };
        groupMain.addXButton(snd);

        back = new XButton(60, 670, Assets.getTextureRegion("backtomenu"));
        back.clickListener = new XClickListener() {
            public void onClick() {
                game.setScreen(new VChoiceScreen(game));
            }
        };
        groupMain.addXButton(back);
        gui.addXGroup(groupMain);

        // The result group reuses bResult, the stars and the sound and back buttons, so they stay
        // on screen while the answer overlay shows.
        XPicture picAnswer = new XPicture(Assets.getTextureRegion("answers"));
        picAnswer.xy.set(0, 0);
        groupResult.addXPicture(picAnswer);
        groupResult.addXLabel(bResult);
        correctEx = new XLabel("", Assets.assetManager.get(Assets.fontPaths[0], BitmapFont.class),
            new Rectangle(23, 172, 442, 102), 2);
        groupResult.addXLabel(correctEx);
        resultPicture = new XPicture(Assets.getTextureRegion("good1"));
        resultPicture.xy.set(30, 490);
        groupResult.addXPicture(resultPicture);
        groupResult.addXPicture(st1);
        groupResult.addXPicture(st2);
        groupResult.addXPicture(st3);
        groupResult.addXPicture(st4);
        groupResult.addXPicture(st5);
        groupResult.addXButton(snd);
        groupResult.addXButton(back);

        gui.addXGroup(groupResult);

        // Only the main group starts visible; next() brings in the result group after each answer.
        groupResult.setActiveVisible(false, false);

        HelperTools.prepareKey();
        AdTools.prepareInterstitial();

        start = true;
        // With start still true, this call only sets up the first exercise.
        next();
    }

    private void good() {
        good++;
        correctResult = true;
        Assets.playGood();
        goodStep++;
        // Every fifth correct answer earns a star, up to the five pictures in starList. Wrong
        // answers don't reset goodStep. Awarded here, before next() may save the totals.
        if (goodStep == 5) {
            goodStep = 0;
            if (stars < 5)
                stars++;
            updateStars();
        }
    }

    private void bad() {
        bad++;
        correctResult = false;
        Assets.playBad();
    }

    private void getCorrect(String s) {
        Pattern pattern = Pattern.compile("&");
        Matcher matcher = pattern.matcher(currentSentence[0]);
        correctStr = matcher.replaceAll(s);

        pattern = Pattern.compile("NN");
        matcher = pattern.matcher(correctStr);
        correctStr = matcher.replaceAll("\n");
    }

    /**
     * Shows the main group and the stars, picks a random remaining exercise and lays out its
     * options. After the first call it also shows the result overlay for the answer just given.
     */
    private void next() {
        groupMain.setActiveVisible(true, true);

        updateStars();

        Random rnd = new Random();
        if (exerciseStrings.size() > 0) {
            int i = rnd.nextInt(exerciseStrings.size());
            currentSentence = exerciseStrings.get(i).split("#");
            exerciseStrings.remove(i);
        } else {
            Prefs.good = good;
            Prefs.bad = bad;
            Prefs.stars = stars;
            game.setScreen(new VEndScreen(game));
        }

        System.out.println(exerciseStrings.size());

        // length - 1 is the number of options, so correct is 0 or 1 for two options and 0 to 2 for
        // three.
        correct = rnd.nextInt(currentSentence.length - 1);
        exerciseStr = currentSentence[0].replace("&", "...");

        // s3 is cleared first so that a two-option exercise leaves it blank.
        s3.text = "";
        // Field 1 goes on the button at index correct, and the wrong answers fill the other
        // buttons in order. For example, "I & a student#am#is#are" with correct 2 puts "am" on s3,
        // "is" on s1 and "are" on s2.
        if (correct == 0) {
            s1.text = currentSentence[1];
            s2.text = currentSentence[2];
            if (currentSentence.length - 1 == 3)
                s3.text = currentSentence[3];
        }
        if (correct == 1) {
            s2.text = currentSentence[1];
            s1.text = currentSentence[2];
            if (currentSentence.length - 1 == 3)
                s3.text = currentSentence[3];
        }
        if (currentSentence.length - 1 == 3)
            if (correct == 2) {
                s3.text = currentSentence[1];
                s1.text = currentSentence[2];
                s2.text = currentSentence[3];
            }

        // The background picture differs between the three-option and the two-option layouts.
        if (currentSentence.length - 1 == 3)
            pic.tr = Assets.getTextureRegion("game");
        else
            pic.tr = Assets.getTextureRegion("game1");

        System.out.print(start);

        if (!start) {
            if (correctResult) {
                // Picks one of four good pictures or one of two bad ones at random.
                resultPicture.tr = Assets.getTextureRegion("good" + Integer.toString(rnd.nextInt(4) + 1));
            } else
                resultPicture.tr = Assets.getTextureRegion("bad" + Integer.toString(rnd.nextInt(2) + 1));
            // Centres the picture on screen, then shifts it 25 to the right; for example, a
            // 200-wide region on a 480-wide screen lands at x 165.
            resultPicture.xy.set(Prefs.width / 2 - resultPicture.tr.getRegionWidth() / 2 + 25,
                Prefs.height / 2 - resultPicture.tr.getRegionHeight() / 2);

            groupResult.setActiveVisible(true, true);
            // The main group stays visible but inactive under the overlay until update() restores
            // it.
            groupMain.setActiveVisible(false, true);
        }

        start = false;

        // VTitleScreen reads this flag to decide whether to call the interstitial helper.
        Prefs.wasInGame = true;
    }

    /**
     * On each frame this refreshes the label texts from the fields, runs the overlay timer and
     * passes input to the GUI.
     */
    public void update(float deltaTime) {
        HelperTools.updateKey(Input.Keys.BACK);
        if (HelperTools.keyEnd()) {
            game.setScreen(new VChoiceScreen(game));
        }

        Pattern pattern = Pattern.compile("NN");
        Matcher matcher = pattern.matcher(exerciseStr);
        exercise.text = matcher.replaceAll("\n");

        correctEx.text = correctStr;

        // For example, 3 right and 1 wrong shows "3 / 4".
        bResult.text = Integer.toString(good) + " / " + Integer.toString(good + bad);

        // The timer only advances while the overlay is visible. Once it reports finished, the
        // overlay closes, the main group becomes active again and the timer is reset for the next
        // answer.
        if (groupResult.visible)
            timer.update(deltaTime);
        if (timer.finished) {
            groupResult.setActiveVisible(false, false);
            groupMain.setActiveVisible(true, true);
            timer.reset();
        }

        gui.update();
    }

    public void present(float deltaTime) {
        // Ads are shown at the bottom during play, unlike on the title and level screens.
        AdTools.adVisible();
        AdTools.adBottom();

        gui.clear(Prefs.r, Prefs.g, Prefs.b);
        gui.redraw();
    }

    public void pause() {}

    public void resume() {}

    public void dispose() {
        batcher.dispose();
    }

    /**
     * Shows the first stars pictures and hides the rest; with stars at 2, only st1 and st2 are
     * visible.
     */
    private void updateStars() {
        int i = 0;
        for (XPicture p : starList) {
            if (i >= stars)
                p.visible = false;
            else
                p.visible = true;
            i++;
        }
    }

    /**
     * exercises.txt is split on "QQQ" into game types, each type on "LLL" into levels, and each
     * level on "@" into exercises. Prefs.gametype counts from 1 and Prefs.level from 0, so both
     * must be set before this screen is built.
     */
    private void load() {
        String fileContent = Gdx.files.internal("data/exercises.txt").readString("UTF8");
        data = HelperTools.RemoveLineTerminationCharacters(fileContent).split("QQQ");

        System.out.println(data.length);

        exDataAllLevels = data[Prefs.gametype - 1].split("LLL");
        exData = exDataAllLevels[Prefs.level].split("@");
        sentences = exData.length;

        System.out.println(sentences);

        // A separate list, so next() can remove items while exData keeps every exercise.
        exerciseStrings = new ArrayList<String>();
        for (String s : exData) {
            exerciseStrings.add(s);
        }
    }
}
