/*
 * Widens the badge linearly from its starting width to the target and sets the label to the extra
 * width, so the text appears as the badge grows.
 */
package com.facebook.ads.internal.video.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ExpandAnimation extends Animation {
    final int endWidth;
    final AdChoicesLayout owner;
    final int startWidth;

    ExpandAnimation(AdChoicesLayout owner, int startWidth, int endWidth) {
        this.owner = owner;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // With start 40, end 108 and time 0.5, the badge becomes 74 pixels and the label 34.
        int newWidth = (int) (this.startWidth + (this.endWidth - this.startWidth) * interpolatedTime);
        this.owner.getLayoutParams().width = newWidth;
        this.owner.requestLayout();

        int textWidth = newWidth - this.startWidth;

        this.owner.textView.getLayoutParams().width = textWidth;

        this.owner.textView.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
