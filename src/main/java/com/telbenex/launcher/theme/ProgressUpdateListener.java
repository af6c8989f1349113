/*
 * Per-frame update for the first progress animation: it copies the animated float into the view's
 * progress, keeps the default loading text and redraws.
 */
package com.telbenex.launcher.theme;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ProgressView view;

    ProgressUpdateListener(ProgressView progressView){
        view = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Values run from 0 to 0.7 here; drawProgress turns them into the arc sweep and the
        // percent label.
        view.progress = Float.parseFloat(animator.getAnimatedValue().toString());
        view.currentText = view.textDefault;
        view.invalidate();
    }

}
