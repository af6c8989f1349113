/*
 * Builds a single 10 by 50 cell WaveGrid inside a MeshGroup and feeds it, each frame, the viewport
 * size, the scroll phase, and a zoom and fade taken from matchedRatio. frameWidth and borderSize
 * scale with DisplayInfo.scale. WaveGrid reads them to size the border rows and columns and to map
 * the frame image onto them.
 */
package com.telbenex.launcher.theme.base.effect.opengl;

import com.render.engine.ThemeItem;
import com.render.engine.config.DisplayInfo;
import com.render.engine.scene.objects.MeshGroup;

public class WaveEffect extends BaseEffect {
    float frameWidth;
    float borderSize;
    private MeshGroup scene;
    private WaveGrid waveGrid;

    public WaveEffect(ThemeItem item) {
        super(item);

        frameWidth = 182.0F * DisplayInfo.scale;
        borderSize = 30.0F * DisplayInfo.scale;

        if (waveGrid == null) {
            scene = new MeshGroup(item);

            int width = DisplayInfo.screenWidth;
            int height = DisplayInfo.screenHeight;
            float density = DisplayInfo.density;

            // width取较短的一边，height取较长的一边
            if (width >= height) {
                int tmp = width;
                width = height;
                height = tmp;
            }

            int mesh_width = (int) (width / (50f * density));
            int mesh_height = (int) (height / (8f * density));

            waveGrid = new WaveGrid(this, 10, 50);

            scene.addChild(waveGrid);
        }
    }

    @Override
    public void draw(int textureId, int width, int height, float scrollRatio, float matchedRatio,
            float[] projectionMatrix) {
        // matchedRatio 0 keeps full size with alpha 0; matchedRatio 1 shrinks the grid to 0.85
        // with alpha 255.
        float scale = 1.0F - matchedRatio * 0.15F;
        waveGrid.setAlpha(matchedRatio * 255F);

        waveGrid.getScale().set(scale, scale, 1.0F);

        waveGrid.setSize(width, height);
        waveGrid.draw(textureId, scrollRatio, projectionMatrix);
    }
}
