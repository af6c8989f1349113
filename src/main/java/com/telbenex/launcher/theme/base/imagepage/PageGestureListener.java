/*
 * Turns touch gestures into PageScroller moves on its owner ImagePage. A gesture begins with
 * onDown, then drags move the scroll target in page units. It ends with a fling snap or, when no
 * fling took place, a rounded settle on up. Scroll-state changes and clicks go to the owner's
 * listeners through the scheduler.
 */
package com.telbenex.launcher.theme.base.imagepage;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.render.engine.scene.input.GestureHandler;
import com.render.engine.scene.node.Node;

class PageGestureListener extends GestureHandler {
	private boolean scrolled = false;
	private boolean dragNotified = false;
	float startPosition;

	final ImagePage owner;

	public PageGestureListener(ImagePage owner, Node actor) {
		super(actor);
		this.owner = owner;
	}

	@Override
	public void onDown(MotionEvent down) {
		// Reset per gesture so each gesture reports DRAGGING once and settles unless it flings.
		scrolled = false;
		dragNotified = false;
		startPosition = owner.scroller.getPosition();
		// Stops auto-play and raises the offset target to 1 while the finger is down.
		owner.scroller.beginDrag();
		owner.requestRender();
	}

	@Override
	public void onUp(MotionEvent up) {
		if (!scrolled) {
			// Without a fling, rounds the target to the nearest page.
			owner.scroller.settle();
			owner.requestRender();
		}
		if (owner.pageChangeListener != null) {
			owner.getThemeItem().getScheduler().post(new Runnable() {
				@Override
				public void run() {
					owner.pageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
				}
			});
		}
	}

	@Override
	public void onFling(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
		scrolled = true;
		// A rightward fling (distanceX > 0) snaps back to the floor page and any other fling snaps
		// to the ceiling page.
		owner.scroller.snapTo(!(distanceX > 0));
		owner.requestRender();
	}

	@Override
	public void onDrag(MotionEvent start, MotionEvent end) {
		final float distanceX = end.getX() - start.getX();
		node.getThemeItem().getScheduler().queueEvent(new Runnable() {
			@Override
			public void run() {
				// Pixels become pages: dragging 540 px left with pageWidth 1080 gives +0.5 pages
				// from the start position.
				float distance = -distanceX / owner.pageWidth;
				owner.scroller.setTarget(distance + startPosition);
				owner.requestRender();
			}
		});
	}

	@Override
	public void onScroll(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
		if (!dragNotified) {
			dragNotified = true;
			if (owner.pageChangeListener != null) {
				owner.pageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
			}
		}
	}

	@Override
	public void onTouch(MotionEvent event) {
		final int action = event.getAction();
		// Every ACTION_UP, drags included, reports a click with the current page stored as the
		// view's tag.
		if (action == MotionEvent.ACTION_UP) {
			node.getThemeItem().getScheduler().post(new Runnable() {
				@Override
				public void run() {
					if (owner.clickListener != null) {
						owner.view.setTag(owner.scroller.getCurrentPage());
						owner.clickListener.onClick(owner.view);
					}
				}
			});
		}
	}
}
