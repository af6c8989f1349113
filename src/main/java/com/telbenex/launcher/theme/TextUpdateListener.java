/*
 * Per-frame update for the finish animation. It copies the animated value, from 0.7 to 1.0, into
 * progress and picks the status text. The EU region is checked again on each frame. An EU user who
 * has not agreed sees the EU text, and everyone else, including users who just agreed, sees the
 * regular text.
 */
package com.telbenex.launcher.theme;

import android.animation.ValueAnimator;

import com.telbenex.launcher.cmbase.utils.PrivacyUtils;

class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ProgressView view;

    TextUpdateListener(ProgressView progressView){
        view = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.progress = Float.parseFloat(animator.getAnimatedValue().toString());
        if(!view.agreed && PrivacyUtils.isEuropeanUnion(view.getContext())){
            view.currentText = view.textEuropeUnion;
        }
        else{
            view.currentText = view.textRegular;
        }
        view.invalidate();
    }
}
