/*
 * KProgressBar's finish step: message 1 runs the bar on to 100 and, when that animation ends, hides
 * the bar (run() is the end callback).
 */
package com.telbenex.launcher.theme.base.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ProgressHandler extends Handler implements Runnable {

    final KProgressBar progressBar;

    ProgressHandler(KProgressBar kProgressBar) {
        progressBar = kProgressBar;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            progressBar.animateProgress(100, 300, this);
        }
    }

    @Override
    public void run() {
        progressBar.setVisibility(View.GONE);
    }
}
