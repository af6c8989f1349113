/*
 * Shrinks the badge linearly from the expanded width held by the listener back to the original
 * width, keeping the label equal to the width above the original so that it reaches zero at the
 * end.
 */
package com.facebook.ads.internal.video.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {
    final CollapseDelayRunnable owner;

    CollapseAnimation(CollapseDelayRunnable owner) {
        this.owner = owner;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // With expanded 108, original 40 and time 0.5, the badge is 74 pixels wide and the label
        // 34.
        int newWidth = (int) (this.owner.listener.startWidth + (this.owner.listener.endWidth - this.owner.listener.startWidth) * interpolatedTime);
        this.owner.listener.owner.getLayoutParams().width = newWidth;
        this.owner.listener.owner.requestLayout();
        this.owner.listener.owner.textView.getLayoutParams().width = newWidth - this.owner.listener.endWidth;
        this.owner.listener.owner.textView.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
