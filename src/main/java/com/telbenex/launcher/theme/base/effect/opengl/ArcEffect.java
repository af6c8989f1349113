/*
 * Draws the arc transition through an ArcMesh sized to the viewport every frame, passing
 * scrollRatio as the mesh's turn offset and matchedRatio as its bend progress.
 */
package com.telbenex.launcher.theme.base.effect.opengl;

import com.render.engine.ThemeItem;

public class ArcEffect extends BaseEffect {

    private ArcMesh arc;

    public ArcEffect(ThemeItem item) {
        super(item);
        arc = new ArcMesh(item);
    }

    @Override
    public void draw(int textureId, int width, int height, float scrollRatio, float matchedRatio,
            float[] projectionMatrix) {
        arc.setSize(width, height);
        arc.draw(textureId, scrollRatio, matchedRatio, projectionMatrix);
    }
}
