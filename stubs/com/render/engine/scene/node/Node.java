// Stand-in for the 3D render engine's scene node: it keeps its size, position, scale, gesture
// handler and flags; drawing calls draw nothing, and renderToTexture gives a texture of its size.
package com.render.engine.scene.node;

import android.view.MotionEvent;

import com.render.engine.ThemeItem;
import com.render.engine.graphics.model.Vector3;
import com.render.engine.graphics.texture.Texture;
import com.render.engine.scene.input.GestureHandler;

public class Node {
    private final ThemeItem themeItem;
    private final Vector3 scale = new Vector3();
    private float x, y, width, height;
    private boolean visible = true;
    private boolean enabled = true;
    private GestureHandler gestureHandler;
    private Texture renderTexture;

    public Node(ThemeItem themeItem) {
        this.themeItem = themeItem;
        scale.set(1, 1, 1);
    }

    public ThemeItem getThemeItem() {
        return themeItem;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Vector3 getScale() {
        return scale;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGestureHandler(GestureHandler gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    /** Hands a touch to this node's gesture handler; true when there is one. */
    public boolean dispatchTouchEvent(MotionEvent event) {
        return gestureHandler != null && gestureHandler.onTouchEvent(event);
    }

    /** No GL resources to set up here. */
    public void setup() {
    }

    /** Frames are drawn continuously, so there is nothing to request. */
    public void requestRender() {
    }

    public void update() {
    }

    public void draw() {
        if (visible) {
            update();
        }
    }

    public void beginDraw() {
    }

    public void endDraw() {
    }

    public void applyTransform() {
    }

    public void restoreTransform() {
    }

    /** Draws this node into its own texture (made once) of the node's size. */
    public Texture renderToTexture() {
        if (renderTexture == null) {
            renderTexture = new Texture(0, true);
        }
        themeItem.getTextureManager().allocate(renderTexture, (int) width, (int) height);
        draw();
        return renderTexture;
    }
}
