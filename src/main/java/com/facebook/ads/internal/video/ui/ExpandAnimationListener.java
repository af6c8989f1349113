/*
 * Once the expand animation ends, schedules CollapseDelayRunnable three seconds later on a Handler
 * bound to the current thread's looper. startWidth holds the expanded width and endWidth the
 * original width, in the order expand passes them.
 */
package com.facebook.ads.internal.video.ui;

import android.os.Handler;
import android.view.animation.Animation;

class ExpandAnimationListener implements Animation.AnimationListener {
    final int endWidth;
    final AdChoicesLayout owner;
    final int startWidth;

    ExpandAnimationListener(AdChoicesLayout owner, int startWidth, int endWidth) {
        this.owner = owner;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        new Handler().postDelayed(new CollapseDelayRunnable(this), 3000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
