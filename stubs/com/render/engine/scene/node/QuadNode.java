// Stand-in for the 3D render engine's textured rectangle.
package com.render.engine.scene.node;

import com.render.engine.ThemeItem;
import com.render.engine.scene.objects.SceneObject;

public class QuadNode extends SceneObject {
    public QuadNode(ThemeItem themeItem, float width, float height) {
        super(themeItem);
        setSize(width, height);
    }
}
