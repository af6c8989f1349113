package com.telbenex.launcher.theme.base.opengl.page;

import com.render.engine.ThemeItem;
import com.telbenex.launcher.theme.base.effect.opengl.WaveEffect;

/**
 * Draws pages through WaveEffect: flipped row by row inside the desktop frame.
 */
public class GlFlipNode extends GlNode {
    private WaveEffect effect;

    public GlFlipNode(ThemeItem item) {
        effect = new WaveEffect(item);
    }

    @Override
    public void render(int textureId, int width, int height, float scrollRatio, float offset,
            float[] projectionMatrix) {
        effect.draw(textureId, width, height, scrollRatio, offset, projectionMatrix);
    }
}
