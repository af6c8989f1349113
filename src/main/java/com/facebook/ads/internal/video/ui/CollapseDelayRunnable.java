/*
 * After the delay, starts a 300 ms collapse of the badge, but only if it is still expanded.
 */
package com.facebook.ads.internal.video.ui;

import android.view.animation.Animation;

class CollapseDelayRunnable implements Runnable {
    final ExpandAnimationListener listener;

    CollapseDelayRunnable(ExpandAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener.owner.expanded) {
            // Cleared first, so a touch during the collapse expands the badge again rather than
            // opening the link.
            this.listener.owner.expanded = false;
            Animation presentAnim = new CollapseAnimation(this);
            presentAnim.setDuration(300);
            presentAnim.setFillAfter(true);
            this.listener.owner.startAnimation(presentAnim);
        }
    }
}
