/*
 * Reports second-placement events. Load success or failure is reported as result 1 or 2 with the
 * ms elapsed since secondLoadStart. A close is the point where AdManager's pending action is
 * flushed. A show is reported as order 2, or as 3 when a pending key or value is set. No timeout
 * or display is involved, unlike the first placement.
 */
package com.telbenex.launcher.theme.ad;

import android.text.TextUtils;

class SecondAdListener implements AdEventListener {

    @Override
    public void onAdLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        manager.reportReturn("2", manager.themeId, "1", ""
                + (currentTimeMillis - manager.secondLoadStart));
    }

    @Override
    public void onAdFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        manager.reportReturn("2", manager.themeId, "2", ""
                + (currentTimeMillis - manager.secondLoadStart));
    }

    @Override
    public void onAdClosed() {
        // This is when an action stored by setPendingReport is handed over.
        manager.flushPendingReport();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShown() {
        // Order 2 only when both pending key and value are empty; setPendingReport fills them
        // before showing, which gives 3.
        if (TextUtils.isEmpty(manager.pendingKey) && TextUtils.isEmpty(manager.pendingValue)) {
            manager.reportClick("2", adClass, manager.themeId);
        } else {
            manager.reportClick("3", adClass, manager.themeId);
        }
    }

    SecondAdListener(AdManager manager) {
        this.manager = manager;
    }

    public void setAdClass(String adClass) {
        this.adClass = adClass;
    }

    private String adClass;
    final AdManager manager;
}
