/*
 * Starts a headless libGDX application once per JVM. GL is a proxy, graphics report the Prefs size
 * with a fixed delta, and input reads this class's static fields. Each start() clears exited and
 * builds a fresh MainGame, whose create() loads the assets again. Tests advance time with frames()
 * and give input through click() and back(). Those set the static fields around single frames,
 * because buttons and keys act on a change between frames.
 */
package com.welnebex.englishstar;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Starts MainGame headless as the launcher does and drives it frame by frame, with a touch and
 * Android's back key that the tests set.
 */
class TestGame {
    static boolean exited;
    static boolean touched, backHeld;
    static int touchX, touchY;

    static MainGame start() {
        // The mocks stay installed for later tests, so only the first start builds them.
        if (Gdx.app == null) {
            new HeadlessApplication(new ApplicationAdapter() {}) {
                // Exit is recorded rather than performed, so tests can assert on it.
                public void exit() {
                    exited = true;
                }
            };
            // Shaders compile and link; every other call does nothing.
            Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
                new Class<?>[] {GL20.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    // Writing 1 as the shader compile and link status lets SpriteBatch build its
                    // default shader, which it refuses to do on a failed status.
                    if (name.equals("glGetShaderiv")
                        || (name.equals("glGetProgramiv") && (int) args[1] == GL20.GL_LINK_STATUS))
                        ((IntBuffer) args[2]).put(0, 1);
                    // Int results of 1 give every generated GL object a nonzero handle.
                    return method.getReturnType() == int.class ? 1 : null;
                });
            Gdx.graphics = new MockGraphics() {
                public int getWidth() {
                    return Prefs.width;
                }

                public int getHeight() {
                    return Prefs.height;
                }

                public float getDeltaTime() {
                    // With a fixed delta, 60 frames are exactly one second.
                    return 1 / 60f;
                }
            };
            Gdx.input = new MockInput() {
                public boolean isTouched() {
                    return touched;
                }

                public int getX() {
                    return touchX;
                }

                public int getY() {
                    return touchY;
                }

                public boolean isKeyPressed(int key) {
                    return key == Input.Keys.BACK && backHeld;
                }
            };
        }
        exited = false;
        MainGame game = new MainGame();
        game.create();
        return game;
    }

    static void frames(MainGame game, int n) {
        for (int i = 0; i < n; i++)
            game.render();
    }

    // Shows the screen, then touches and releases the point (x, y) of the GUI, whose origin is at
    // the lower left.
    static void click(MainGame game, float x, float y) {
        // This first frame leaves the GUI untouched for a frame, so the touch that follows counts
        // as newly begun. The button presses on the second frame and clicks on the release in the
        // third.
        frames(game, 1);
        touchX = (int) x;
        // Screen y counts down from the top, so GUI y 515 becomes touch y 800 - 515 = 285.
        touchY = Prefs.height - (int) y;
        touched = true;
        frames(game, 1);
        touched = false;
        frames(game, 1);
    }

    static void back(MainGame game) {
        // The back key acts only after it is pressed and then released, so two frames are needed.
        backHeld = true;
        frames(game, 1);
        backHeld = false;
        frames(game, 1);
    }
}
