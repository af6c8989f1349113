package com.telbenex.launcher.theme.base.opengl.page;

import com.telbenex.launcher.theme.base.effect.opengl.BaseEffect;

/**
 * A page effect: draws texture textureId at width x height through its effect, turned by
 * scrollRatio (page position, 0 at rest) and bent by offset (0 at rest, 1 while dragged).
 */
public abstract class GlNode {
    private BaseEffect effect;

    GlNode(BaseEffect effect) {
        this.effect = effect;
    }

    public void render(int textureId, int width, int height, float scrollRatio, float offset,
            float[] projectionMatrix) {
        effect.draw(textureId, width, height, scrollRatio, offset, projectionMatrix);
    }
}
