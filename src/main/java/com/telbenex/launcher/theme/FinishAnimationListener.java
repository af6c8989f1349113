/*
 * Ends the loading sequence: when the 0.7 to 1.0 finish animation ends, it runs whatever
 * CompleteCallback the progress view holds at that moment, or nothing if none is set.
 */
package com.telbenex.launcher.theme;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FinishAnimationListener extends AnimatorListenerAdapter{

    final ProgressView view;

    FinishAnimationListener(ProgressView progressView){
        view = progressView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if(view.completeListener != null){
            view.completeListener.onComplete();
        }
    }

}
