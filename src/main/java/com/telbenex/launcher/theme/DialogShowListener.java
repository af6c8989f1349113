/*
 * Listener on the 0 to 0.7 progress animation. When that animation ends and agreement is still
 * needed, it enables the privacy dialog's agree button and shows the dialog.
 */
package com.telbenex.launcher.theme;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DialogShowListener extends AnimatorListenerAdapter {
    final ProgressView view;

    DialogShowListener(ProgressView progressView){
        view = progressView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if(view.needsAgreement){
            view.dialog.setAgreeEnabled(true);
            view.dialog.show();
        }
    }
}
