package com.telbenex.launcher.theme.base.opengl.page;

/**
 * A page effect: draws texture textureId at width x height, turned by scrollRatio (page position,
 * 0 at rest) and bent by offset (0 at rest, 1 while dragged).
 */
public abstract class GlNode {

    public abstract void render(int textureId, int width, int height, float scrollRatio, float offset,
            float[] projectionMatrix);
}
