/*
 * Run by ThemeController.show through ProgressView.waitForComplete. It first tells the
 * controller's listener that the ad is ready, then clears AdManager's enabled flag, then asks
 * AdManager to show its first ad.
 */
package com.telbenex.launcher.theme;

import com.telbenex.launcher.theme.ad.AdManager;

class FinishCallback implements CompleteCallback {

    final ThemeController owner;

    FinishCallback(ThemeController controller) {
        this.owner = controller;
    }

    @Override
    public void onComplete() {
        if (this.owner.listener != null) {
            this.owner.listener.onAdReady();
        }
        AdManager.INSTANCE.setAdEnabled(false);
        AdManager.INSTANCE.showFirstAd();
    }
}
