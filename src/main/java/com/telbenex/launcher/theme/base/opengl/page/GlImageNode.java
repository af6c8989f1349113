package com.telbenex.launcher.theme.base.opengl.page;

import com.render.engine.ThemeItem;
import com.telbenex.launcher.theme.base.effect.opengl.ArcEffect;

/**
 * Draws pages through ArcEffect: bent into an arc while dragged.
 */
public class GlImageNode extends GlNode {
    private ArcEffect effect;

    public GlImageNode(ThemeItem item) {
        effect = new ArcEffect(item);
    }

    @Override
    public void render(int textureId, int width, int height, float scrollRatio, float offset,
            float[] projectionMatrix) {
        effect.draw(textureId, width, height, scrollRatio, offset, projectionMatrix);
    }
}
