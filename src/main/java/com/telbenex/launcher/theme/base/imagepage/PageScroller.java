/*
 * Animates a floating page position toward a target with exponential damping, along with a 0-to-1
 * offset used for drawing. Gestures and auto-play only set target, currentPage and offsetTarget,
 * and ImagePage.update calls updateAnimation each frame to move toward them. When a page lands,
 * the scroller notifies the listener once per page and may swap the owner's renderer.
 */
package com.telbenex.launcher.theme.base.imagepage;

import android.support.v4.view.ViewPager;

class PageScroller {
	/**
	 * Position in page units; floor gives the page and the rest gives the fraction between pages.
	 */
	private float position;
	float target;
	private float flingSpeed;
	private float settleSpeed;
	float stepSpeed;
	/**
	 * Page that the latest settle, snap or auto-play step aims at.
	 */
	int currentPage;
	/**
	 * Last page reported as landed, so each landing is handled once.
	 */
	private int lastNotifiedPage;
	float offset;
	private float offsetTarget;
	float offsetSpeed;
	final ImagePage owner;
	boolean autoPlay;

	PageScroller(ImagePage view) {
		this.owner = view;
		position = 0;
		target = 0;
		flingSpeed = 0.8f;
		settleSpeed = 0.2f;
		stepSpeed = flingSpeed;
		currentPage = 0;
		lastNotifiedPage = 0;

		offset = 0;
		offsetTarget = 0;
		offsetSpeed = 0.2f;

		autoPlay = true;
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

	public float getPosition() {
		return position;
	}

	public int getCurrentPage() {
		return (int) Math.floor(position);
	}

	public float getOffset() {
		return offset;
	}

	public float getFraction() {
		return position - getCurrentPage();
	}

	public void setTarget(float target) {
		// Keeps the target within 0..textures-1.
		this.target = clampPosition(target);
	}

	public void beginDrag() {
		offsetTarget = 1.f;
		offsetSpeed = 0.2f;
		stepSpeed = flingSpeed;
		autoPlay = false;
	}

	public void settle() {
		offsetTarget = 0.f;
		stepSpeed = settleSpeed;
		// Rounds to the nearest page, e.g. 2.6 becomes 3, then clamps.
		target = clampPosition(Math.round(target));
		currentPage = (int) target;
	}

	public void snapTo(boolean right) {
		offsetTarget = 0.f;
		stepSpeed = settleSpeed;
		if (right) {
			target = clampPosition((float) Math.ceil(position));
		} else {
			target = clampPosition((float) Math.floor(position));
		}
		currentPage = (int) target;
	}

	/**
	 * With 5 textures, -0.4 becomes 0 and 4.7 becomes 4; with none, any value becomes 0.
	 */
	public float clampPosition(float p) {
		int size = owner.textures.size();
		if (size == 0) {
			p = 0;
		} else {
			if (p < 0) {
				p = 0;
			} else if (p > size - 1) {
				p = size - 1;
			}
		}
		return p;
	}

	public boolean isSettled() {
		// Settled needs the position exactly on currentPage, that landing already handled, and the
		// offset back at 0.
		return position == currentPage && lastNotifiedPage == getCurrentPage() && offset == 0;
	}

	public void updateAnimation() {
		float delta = target - position;
		final int page;
		// Within 0.001 of the target, the position snaps exactly onto it so the equality checks
		// can pass.
		if (Math.abs(delta) < .001f) {
			position = target;
			page = getCurrentPage();
			// Each landed page is handled once, and reported only while a listener is set.
			if (position == currentPage && lastNotifiedPage !=  page) {
				lastNotifiedPage = page;
				//循环macro页面
				owner.swipeCount ++;
				// With cycleEnabled, every fourth landing swaps renderCache between the two cached
				// renderers.
				if (owner.swipeCount % 4 == 0 && owner.cycleEnabled) {
					owner.renderCache = owner.obtainPage(owner.getThemeItem(), owner.renderCache);
				}
				if (owner.pageChangeListener != null) {
					owner.getThemeItem().getScheduler().post(new Runnable() {
						@Override
						public void run() {
							owner.pageChangeListener.onPageSelected(page);
							owner.pageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
						}
					});
				}
				owner.ensureCentered();
			}
		} else {
			// slow down when approaching target using exponential damping
			position += delta * stepSpeed;
			owner.requestRender();
		}

		delta = offsetTarget - offset;
		if (Math.abs(delta) < .001f) {
			offset = offsetTarget;
		} else {
			offset += delta * offsetSpeed;
			owner.requestRender();
		}
	}

	/**
	 * Each tick reschedules the next one, so the chain stops at the first tick that finds autoPlay
	 * false.
	 */
	public void scheduleAutoPlay() {
		if (!autoPlay) {
			return;
		}
		owner.getThemeItem().getScheduler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (autoPlay) {
							stepSpeed = 0.08f;
							target += 1;
							int count = owner.textures.size() - 1;
							// Past the last page the target wraps to 0, e.g. with 4 textures 3
							// goes to 0.
							if (target > count) {
								target = 0;
							}
							offsetSpeed = 0.02f;
							// Jumps the offset to 1 and lets it decay slowly at 0.02 per frame
							// back toward offsetTarget.
							offset = 1;
							currentPage = (int) target;
							scheduleAutoPlay();
						}
					}
				}, 1500
		);
	}
}
