// Stand-in for the 3D render engine's sized texture: its GL id and pixel size.
package com.render.engine.graphics.texture;

public class Texture {
    public int id;
    public int width;
    public int height;

    public Texture(int id, boolean managed) {
        this.id = id;
    }
}
