/*
 * Base for transition effects. Subclasses draw with a page texture, and getTextureId loads the
 * effect's frame texture on demand through an EffectTextureLoader that holds this effect.
 */
package com.telbenex.launcher.theme.base.effect.opengl;

import com.render.engine.ThemeItem;

public abstract class BaseEffect {

    private EffectTextureLoader loader;
    protected ThemeItem item;

    public BaseEffect(ThemeItem item) {
        loader = new EffectTextureLoader(this);
        this.item = item;
    }

    public abstract void draw(int textureId, int width, int height, float scrollRatio,
            float matchedRatio, float[] projectionMatrix);

    public int getTextureId() {
        loader.ensureLoaded();
        return loader.textureId;
    }
}
