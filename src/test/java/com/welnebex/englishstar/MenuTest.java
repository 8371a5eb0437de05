/*
 * Drives the menus by clicking GUI points. The title leads to the choice screen, each of the six
 * game types leads to the level picker, and back steps up a screen. It also checks that repeated
 * visits free native memory and that ZButton shows a level's stars, time and lock.
 */
package com.welnebex.englishstar;

import static com.welnebex.englishstar.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.advancedtinylab.engine.xgui.XGroup;
import com.advancedtinylab.engine.xgui.XGui;
import com.badlogic.gdx.utils.BufferUtils;
import org.junit.jupiter.api.Test;

class MenuTest {
    @Test
    void startShowsTitle() {
        assertInstanceOf(VTitleScreen.class, start().screen);
    }

    @Test
    void titleStartsMenuAndBackExits() {
        MainGame game = start();
        click(game, 248, 515);
        assertInstanceOf(VChoiceScreen.class, game.screen);

        game.setScreen(new VTitleScreen(game));
        back(game);
        assertTrue(exited);
    }

    @Test
    void gameTypesOpenLevelPicker() {
        // Indexed by type minus one, each pair is the GUI point of that type's button on
        // VChoiceScreen.
        float[][] centres = {{318, 178}, {160, 270}, {318, 347}, {155, 458}, {308, 547}, {157, 644}};
        MainGame game = start();
        for (int type = 1; type <= 6; type++) {
            game.setScreen(new VChoiceScreen(game));
            click(game, centres[type - 1][0], centres[type - 1][1]);
            assertInstanceOf(VLevelScreen.class, game.screen, "type " + type);
            // The clicked button sets Prefs.gametype, counting from 1.
            assertEquals(type, Prefs.gametype);
        }
        game.setScreen(new VChoiceScreen(game));
        back(game);
        assertInstanceOf(VTitleScreen.class, game.screen);
    }

    @Test
    void levelPickerBackReturnsToTitle() {
        MainGame game = start();
        game.setScreen(new VLevelScreen(game));
        back(game);
        assertInstanceOf(VTitleScreen.class, game.screen);
    }

    @Test
    void leftScreensReleaseTheirBatch() {
        MainGame game = start();
        long bytes = 0;
        // Each visit goes title, choice, level picker and back to the title. The baseline is read
        // after the first visit, once anything allocated a single time is already there. Later
        // visits must leave the byte count unchanged, so each screen dropped by Game.setScreen
        // must free its buffers.
        for (int visit = 0; visit < 3; visit++) {
            click(game, 248, 515);
            click(game, 318, 178);
            back(game);
            if (visit == 0)
                bytes = BufferUtils.getAllocatedBytesUnsafe();
        }
        assertEquals(bytes, BufferUtils.getAllocatedBytesUnsafe());
    }

    @Test
    void zButtonShowsScoreTimeAndLock() {
        start();
        Prefs.scores = new String[] {"2", "3"};
        Prefs.times = new String[] {"0", "65.5"};
        // With levelsEnabled at 0, the level of id 0 stays active and the level of id 1 is locked.
        Prefs.levelsEnabled = 0;
        ZButton level0 = new ZButton(0, 0, 150, 93);
        ZButton level1 = new ZButton(0, 0, 150, 93);
        level1.id = 1;
        // Adding a button to a group hands it the XGui whose touch its update reads.
        XGroup group = new XGroup(new XGui());
        group.addXButton(level0);
        group.addXButton(level1);
        level0.update();
        level1.update();
        assertEquals(2, level0.stars);
        assertEquals("--:--:--", level0.time);
        assertTrue(level0.active);
        assertEquals(3, level1.stars);
        // "65.5" seconds is 6550 hundredths, which gives 6550 / 6000 = 1 minute, 65 % 60 = 5
        // seconds and 50 hundredths. A time of "0" shows as dashes instead.
        assertEquals("01:05:50", level1.time);
        assertFalse(level1.active);
    }
}
