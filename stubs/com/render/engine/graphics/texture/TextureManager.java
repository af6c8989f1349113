// Stand-in for the 3D render engine's texture manager: no GL upload; it gives each texture an id
// once and records a loaded bitmap's size.
package com.render.engine.graphics.texture;

import android.graphics.Bitmap;

public class TextureManager {
    private int nextId = 1;

    public void load(Texture texture, Bitmap bitmap) {
        allocate(texture, bitmap.getWidth(), bitmap.getHeight());
    }

    public void upload(com.render.engine.graphics.model.Texture texture, Bitmap bitmap) {
        if (texture.textureId == 0) {
            texture.textureId = nextId++;
        }
    }

    public void allocate(Texture texture, int width, int height) {
        if (texture.id == 0) {
            texture.id = nextId++;
        }
        texture.width = width;
        texture.height = height;
    }
}
