package com.telbenex.launcher.theme.base.opengl.page;

import com.render.engine.ThemeItem;
import com.telbenex.launcher.theme.base.effect.opengl.WaveEffect;

/**
 * Draws pages through WaveEffect: flipped row by row inside the desktop frame.
 */
public class GlFlipNode extends GlNode {

    public GlFlipNode(ThemeItem item) {
        super(new WaveEffect(item));
    }
}
