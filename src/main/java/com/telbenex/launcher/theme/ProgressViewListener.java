/*
 * Privacy dialog listener for ProgressView. On agreement, it notifies the view's agree listener,
 * marks the view as agreed and starts the finish animation. A skip only starts the finish
 * animation.
 */
package com.telbenex.launcher.theme;

import com.telbenex.launcher.theme.base.view.DownloadStateListener;

class ProgressViewListener implements DownloadStateListener {
    final ProgressView view;

    ProgressViewListener(ProgressView progressView){
        view = progressView;
    }

    @Override
    public void onComplete() {
        if(view.agreeListener != null){
            view.agreeListener.onComplete();
        }
        // Must be set before startFinishAnimation, which reads it to choose the 5 s duration and
        // not 300 ms.
        view.agreed = true;
        view.startFinishAnimation();
    }

    @Override
    public void onSkip() {
        view.startFinishAnimation();
    }
}
