// Stand-in for the 3D render engine's group of meshes.
package com.render.engine.scene.objects;

import com.render.engine.ThemeItem;
import com.render.engine.scene.node.GroupNode;

public class MeshGroup extends GroupNode {
    public MeshGroup(ThemeItem themeItem) {
        super(themeItem);
    }
}
