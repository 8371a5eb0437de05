// Replacement of the engine layer, which is not in this repository: written from its callers here.
package com.advancedtinylab.engine.core;

public interface WorldRenderer {
    void render();
}
