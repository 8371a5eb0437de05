/*
 * Keeps a world camera centred on the origin at one unit per 40 screen pixels. Each render updates
 * the camera and sets it as the sprite batch's projection.
 */
package com.welnebex.englishstar;

import com.advancedtinylab.engine.core.WorldRenderer;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;

public class WorldRenderer2D implements WorldRenderer {
    float delta = 0f;

    /**
     * For example, a 480 by 800 screen gives a view 12 by 20 units.
     */
    private OrthographicCamera worldCam = new OrthographicCamera(Prefs.width / 40,
        Prefs.height / 40);
    private SpriteBatch batcher;

    protected Box2DDebugRenderer renderer;

    public WorldRenderer2D() {
        worldCam.position.set(0, 0, 0);
        batcher = new SpriteBatch();
        renderer = new Box2DDebugRenderer();
    }

    public void render() {
        // The frame time is stored in delta on each render.
        delta = Gdx.graphics.getDeltaTime();

        worldCam.update();
        batcher.setProjectionMatrix(worldCam.combined);
        batcher.begin();
        batcher.end();

    }
}
