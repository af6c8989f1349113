// Stand-in for the 3D render engine's material texture: just its GL id.
package com.render.engine.graphics.model;

public class Texture {
    public int textureId;

    public Texture(int textureId, boolean managed) {
        this.textureId = textureId;
    }
}
