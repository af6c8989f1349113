/*
 * Agree listener passed to ProgressView.setAgreeListener. When the user agrees in the privacy
 * dialog, onComplete starts the asynchronous ad config load. onSkip does nothing.
 */
package com.telbenex.launcher.theme;

import com.telbenex.launcher.theme.ad.AdManager;
import com.telbenex.launcher.theme.base.view.DownloadStateListener;

class AgreeListener implements DownloadStateListener {
    final ThemeActivity activity;

    AgreeListener(ThemeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        AdManager.INSTANCE.loadConfigAsync();
    }

    @Override
    public void onSkip() {

    }
}
