/*
 * Checks the exit dialog. The button at GUI point (360, 400) brings back the exact screen that was
 * shown before it. The one at (120, 400), or the back key, calls the application's exit.
 */
package com.welnebex.englishstar;

import static com.welnebex.englishstar.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.advancedtinylab.engine.core.Screen;
import org.junit.jupiter.api.Test;

// Opens VExitScreen over the running screen as the launcher's window listener does.
class ExitTest {
    @Test
    void noReturnsToScreenBefore() {
        MainGame game = start();
        Screen before = game.screen;
        game.setScreen(new VExitScreen(game));
        click(game, 360, 400);
        assertSame(before, game.screen);
        assertFalse(exited);
    }

    @Test
    void yesAndBackKeyExit() {
        MainGame game = start();
        game.setScreen(new VExitScreen(game));
        click(game, 120, 400);
        assertTrue(exited);

        // start() clears exited, so the back-key case is checked on a fresh game.
        game = start();
        game.setScreen(new VExitScreen(game));
        back(game);
        assertTrue(exited);
    }
}
