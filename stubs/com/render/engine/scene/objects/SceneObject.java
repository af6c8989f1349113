// Stand-in for the 3D render engine's drawable object: it keeps its material, opacity and flags;
// render binds its textures (bindTexture) and draws nothing.
package com.render.engine.scene.objects;

import com.render.engine.ThemeItem;
import com.render.engine.scene.node.Node;

public class SceneObject extends Node {
    private final Material material = new Material();
    private float opacity = 255;
    private Boolean state;
    private boolean flag;
    protected boolean dirty;

    public SceneObject(ThemeItem themeItem) {
        super(themeItem);
    }

    public Material getMaterial() {
        return material;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void markDirty() {
        dirty = true;
    }

    public void prepareDraw() {
    }

    public void bindTexture() {
    }

    public void render() {
        bindTexture();
    }
}
