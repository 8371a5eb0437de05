// Replacement of the engine layer, which is not in this repository: written from its callers here.
package com.advancedtinylab.engine.core;

/**
 * Finishes once `repeats` periods of `time` seconds have passed.
 */
public class ZTimer {
    public boolean finished = false;
    private final float time;
    private final int repeats;
    private float elapsed = 0;

    public ZTimer(float time, int repeats) {
        this.time = time;
        this.repeats = repeats;
    }

    public void update(float delta) {
        elapsed += delta;
        if (elapsed >= time * repeats)
            finished = true;
    }

    public void reset() {
        elapsed = 0;
        finished = false;
    }
}
