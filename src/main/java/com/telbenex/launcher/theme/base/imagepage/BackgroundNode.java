package com.telbenex.launcher.theme.base.imagepage;

import com.render.engine.ThemeItem;
import com.render.engine.scene.node.QuadNode;

/**
 * The banner quad drawn behind the pages of its container.
 */
class BackgroundNode extends QuadNode {
	BackgroundNode(ImagePagerContainer owner, ThemeItem theme, float width, float height) {
		super(theme, width, height);
	}
}
