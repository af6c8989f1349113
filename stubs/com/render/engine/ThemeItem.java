// Stand-in for the 3D render engine's scene view (ThemeItem): no GL surface here. It holds the
// scheduler and texture manager, sets the screen sizes from the display, draws its scene every
// 16 ms on the main looper and hands its touches to the scene.
package com.render.engine;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.render.engine.config.DisplayInfo;
import com.render.engine.config.Screen;
import com.render.engine.graphics.texture.TextureManager;
import com.render.engine.scene.node.Node;

public class ThemeItem extends View {
    private final Scheduler scheduler = new Scheduler();
    private final TextureManager textureManager = new TextureManager();
    private Node scene;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (scene != null) {
                scene.draw();
                scheduler.postDelayed(this, 16);
            }
        }
    };

    public ThemeItem(Context context) {
        super(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Screen.width = Screen.viewportWidth = DisplayInfo.screenWidth = metrics.widthPixels;
        Screen.height = DisplayInfo.screenHeight = metrics.heightPixels;
        DisplayInfo.scale = DisplayInfo.density = metrics.density;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    /** Draws the scene each frame from now on; null stops the frames. */
    public void setScene(Node scene) {
        this.scene = scene;
        scheduler.removeCallbacks(frame);
        scheduler.postDelayed(frame, 16);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scene != null && scene.dispatchTouchEvent(event);
    }
}
