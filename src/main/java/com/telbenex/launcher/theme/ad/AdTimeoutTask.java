/*
 * Runs 5 s after startAds unless a first-ad load callback cancels it, and settles the first
 * placement. It detaches FirstAdListener, then shows the display if the ad is ready or dismisses
 * it otherwise. In both cases it reports result 1 or 0 with the elapsed time.
 */
package com.telbenex.launcher.theme.ad;

class AdTimeoutTask implements Runnable {

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        // After detaching, a late callback from InterstitialAdLoader hits its null-listener check
        // and cannot report again or change the display.
        if (manager.firstAd != null) {
            manager.firstAd.setListener(null);
        }
        if (manager.firstAd != null && manager.firstAd.isLoaded()) {
            manager.showIfLoaded();
            manager.reportReturn("1", manager.themeId, "1", ""
                    + (currentTimeMillis - manager.firstLoadStart));
        } else {
            if (manager.display != null) {
                manager.display.dismiss();
            }
            manager.reportReturn("1", manager.themeId, "0", ""
                    + (currentTimeMillis - manager.firstLoadStart));
        }
    }

    AdTimeoutTask(AdManager manager) {
        this.manager = manager;
    }

    final AdManager manager;
}
