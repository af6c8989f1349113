package com.telbenex.launcher.theme.base.opengl.page;

import com.render.engine.ThemeItem;
import com.telbenex.launcher.theme.base.effect.opengl.ArcEffect;

/**
 * Draws pages through ArcEffect: bent into an arc while dragged.
 */
public class GlImageNode extends GlNode {

    public GlImageNode(ThemeItem item) {
        super(new ArcEffect(item));
    }
}
