/*
 * Runs KProgressBar's callback when its progress animation ends.
 */
package com.telbenex.launcher.theme.base.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ProgressEndListener extends AnimatorListenerAdapter {

    final Runnable callback;

    ProgressEndListener(KProgressBar kProgressBar, Runnable endCallback) {
        callback = endCallback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs when the animation is cancelled, since an Animator calls onAnimationEnd after
        // onAnimationCancel.
        callback.run();
    }
}
