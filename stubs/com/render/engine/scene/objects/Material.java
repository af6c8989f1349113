// Stand-in for the 3D render engine's material: the textures a node or mesh draws with.
package com.render.engine.scene.objects;

import com.render.engine.graphics.texture.Texture;

import java.util.ArrayList;
import java.util.List;

public class Material {
    private Texture texture;
    private final List<com.render.engine.graphics.model.Texture> textures =
            new ArrayList<com.render.engine.graphics.model.Texture>();

    public void setTexture(Texture texture) {
        this.texture = texture;
    }

    public void addTexture(com.render.engine.graphics.model.Texture texture) {
        textures.add(texture);
    }
}
