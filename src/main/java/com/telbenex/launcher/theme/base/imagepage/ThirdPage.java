package com.telbenex.launcher.theme.base.imagepage;

import android.os.SystemClock;

import com.render.engine.ThemeItem;
import com.render.engine.scene.node.GroupNode;

/**
 * Live scene of the pager's center page. ImagePage draws it directly while the scroller rests on
 * it (onEnter), and from a snapshot after onLeave.
 */
public class ThirdPage extends GroupNode {
	boolean live;
	long animationStart;

	public ThirdPage(ThemeItem theme) {
		super(theme);
	}

	public void onEnter() {
		live = true;
	}

	public void onLeave() {
		live = false;
	}

	// Restarts the scene's animation from its first frame.
	public void playAnimation() {
		animationStart = SystemClock.uptimeMillis();
	}
}
