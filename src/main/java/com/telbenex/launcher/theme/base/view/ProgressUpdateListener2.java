/*
 * Copies each animated value into the progress bar held by KProgressBar; the animator must produce
 * Integer values, or the cast fails.
 */
package com.telbenex.launcher.theme.base.view;

import android.animation.ValueAnimator;

class ProgressUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {

    final KProgressBar progressBar;

    ProgressUpdateListener2(KProgressBar kProgressBar) {
        progressBar = kProgressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int curValue = (Integer) animator.getAnimatedValue();
        progressBar.progressBar.setProgress(curValue);
    }
}
