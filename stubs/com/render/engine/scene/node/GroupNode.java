// Stand-in for the 3D render engine's group node: it keeps its children, draws them in order and
// hands a touch to them from the top when it has no handler of its own.
package com.render.engine.scene.node;

import android.view.MotionEvent;

import com.render.engine.ThemeItem;

import java.util.ArrayList;
import java.util.List;

public class GroupNode extends Node {
    private final List<Node> children = new ArrayList<Node>();

    public GroupNode(ThemeItem themeItem) {
        super(themeItem);
    }

    public void addChild(Node child) {
        children.add(child);
    }

    @Override
    public void draw() {
        if (isVisible()) {
            update();
            for (Node child : children) {
                child.draw();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (super.dispatchTouchEvent(event)) {
            return true;
        }
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i).dispatchTouchEvent(event)) {
                return true;
            }
        }
        return false;
    }
}
