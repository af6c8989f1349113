/*
 * Run by ThemeController.dismiss through ProgressView.waitForComplete. It reports an ad error to
 * the controller's listener, if one is set, and then marks ads disabled in AdManager.
 */
package com.telbenex.launcher.theme;

import com.telbenex.launcher.theme.ad.AdManager;

class CloseCallback implements CompleteCallback {

    final ThemeController owner;

    CloseCallback(ThemeController controller) {
        this.owner = controller;
    }

    @Override
    public void onComplete() {
        if (this.owner.listener != null) {
            this.owner.listener.onAdError();
        }
        AdManager.INSTANCE.setAdEnabled(false);
    }
}
