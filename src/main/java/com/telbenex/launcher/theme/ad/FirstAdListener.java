/*
 * Handles first-placement events. A load result removes the pending 5-second timeout, reports
 * result 1 for loaded or 2 for failed with the ms elapsed since firstLoadStart, and then shows or
 * dismisses the AdDisplay. A show event reports order 1 with the class set by showFirstAd.
 */
package com.telbenex.launcher.theme.ad;

class FirstAdListener implements AdEventListener {

    @Override
    public void onAdLoaded() {
        manager.timeoutHandler.removeCallbacks(manager.timeoutTask);
        long currentTimeMillis = System.currentTimeMillis();
        manager.reportReturn("1", manager.themeId, "1", ""
                + (currentTimeMillis - manager.firstLoadStart));

        // Skipped once showFirstAd has run, so the display is not shown over an ad already on
        // screen.
        if (!manager.firstAdShown) {
            manager.showIfLoaded();
        }
    }

    @Override
    public void onAdFailed() {
        manager.timeoutHandler.removeCallbacks(manager.timeoutTask);
        long currentTimeMillis = System.currentTimeMillis();
        manager.reportReturn("1", manager.themeId, "2", ""
                + (currentTimeMillis - manager.firstLoadStart));

        if (manager.display != null) {
            manager.display.dismiss();
        }

    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShown() {
        manager.reportClick("1", adClass, manager.themeId);
    }

    FirstAdListener(AdManager manager) {
        this.manager = manager;
    }

    /**
     * adClass stays null until showFirstAd sets it, so any earlier show report carries a null
     * class.
     */
    public void setAdClass(String adClass) {
        this.adClass = adClass;
    }

    private String adClass;
    final AdManager manager;
}
