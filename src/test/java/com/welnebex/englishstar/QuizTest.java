/*
 * Plays a level by clicking answer buttons and checks the counts, the stars, the pause after each
 * answer and the hand-over of results to VEndScreen. It also checks the sound and menu buttons and
 * the result screen's picture and reset. Finally it checks that every type and level yields 25
 * sentences of three or four fields.
 */
package com.welnebex.englishstar;

import static com.welnebex.englishstar.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.advancedtinylab.engine.xgui.XPicture;
import com.badlogic.gdx.Gdx;
import org.junit.jupiter.api.Test;

class QuizTest {
    // Clicks the button at `correct`, or another one.
    static void answer(MainGame game, VGameScreen quiz, boolean right) {
        // A wrong answer picks button 0, or button 1 when 0 is the right one.
        int button = right ? quiz.correct : (quiz.correct == 0 ? 1 : 0);
        // Answer buttons are 83 GUI units apart; for example, button 2 is clicked at y = 323 + 166
        // = 489.
        click(game, 249, 323 + 83 * button);
    }

    @Test
    void playThroughToResult() {
        MainGame game = start();
        Prefs.gametype = 3;
        game.setScreen(new VLevelScreen(game));
        click(game, 248, 467);
        VGameScreen quiz = assertInstanceOf(VGameScreen.class, game.screen);
        // Line breaks are dropped before splitting, so a sentence read by the quiz still matches
        // as a substring.
        String level = Gdx.files.internal("data/exercises.txt").readString("UTF8").replace("\n", "")
            .split("QQQ")[2].split("LLL")[1];
        for (String sentence : quiz.exerciseStrings)
            assertTrue(level.contains(sentence));

        answer(game, quiz, true);
        assertEquals(1, quiz.good);
        // The pause after an answer lasts longer than these 60 frames, so the next answer counts
        // for nothing. After 20 more frames, plus the three frames each click takes, answers count
        // again.
        frames(game, 60);
        answer(game, quiz, true);
        assertEquals(1, quiz.good + quiz.bad);
        frames(game, 20);
        answer(game, quiz, false);
        assertEquals(1, quiz.bad);

        for (int i = 0; i < 4; i++) {
            frames(game, 80);
            answer(game, quiz, true);
        }
        // One right answer and these four make five, which earn the first star.
        assertEquals(1, quiz.stars);
        assertTrue(quiz.starList.get(0).visible);
        assertFalse(quiz.starList.get(1).visible);

        // Right answers fall at i = 8, 12, 16, 20 and 24, and the other 14 are wrong. Added to the
        // seven counted answers before the loop, that makes 25, which ends the level.
        for (int i = 6; i < 25; i++) {
            frames(game, 80);
            answer(game, quiz, i % 4 == 0);
        }
        // The last answer is the fifth right one since the first star, so it earns the second.
        assertInstanceOf(VEndScreen.class, game.screen);
        assertEquals(2, Prefs.stars);
        assertEquals(quiz.good, Prefs.good);
        assertEquals(quiz.bad, Prefs.bad);
        assertEquals(25, Prefs.good + Prefs.bad);
    }

    @Test
    void soundAndBackLeaveQuiz() {
        MainGame game = start();
        game.setScreen(new VGameScreen(game));
        // (144, 694) toggles sound and (84, 694) leaves for the choice screen.
        click(game, 144, 694);
        assertFalse(Prefs.soundEnabled);
        click(game, 144, 694);
        assertTrue(Prefs.soundEnabled);
        click(game, 84, 694);
        assertInstanceOf(VChoiceScreen.class, game.screen);

        game.setScreen(new VGameScreen(game));
        back(game);
        assertInstanceOf(VChoiceScreen.class, game.screen);
    }

    @Test
    void resultShowsStarsAndReturnsToMenu() {
        MainGame game = start();
        Prefs.good = 10;
        Prefs.bad = 5;
        Prefs.stars = 2;
        VEndScreen end = new VEndScreen(game);
        // The result screen shows as many stars as Prefs.stars.
        assertEquals(2, end.starList.stream().filter(p -> p.visible).count());

        Prefs.good = 25;
        end = new VEndScreen(game);
        assertSame(Assets.getTextureRegion("end25"), end.pic.tr);
        game.setScreen(end);
        click(game, 249, 620);
        // The button at (249, 620) zeroes good, bad and stars before going back to the menu.
        assertEquals(0, Prefs.good + Prefs.bad + Prefs.stars);
        assertInstanceOf(VChoiceScreen.class, game.screen);

        game.setScreen(new VEndScreen(game));
        back(game);
        assertInstanceOf(VChoiceScreen.class, game.screen);
    }

    @Test
    void everyLevelHas25Sentences() {
        MainGame game = start();
        for (int type = 1; type <= 6; type++)
            for (int level = 0; level <= 1; level++) {
                Prefs.gametype = type;
                Prefs.level = level;
                VGameScreen quiz = new VGameScreen(game);
                assertEquals(25, quiz.sentences);
                for (String sentence : quiz.exerciseStrings) {
                    // String.split drops trailing empty fields, so "a#b#c#" counts as three.
                    int fields = sentence.split("#").length;
                    assertTrue(fields == 3 || fields == 4, sentence);
                }
            }
    }
}
