/*
 * Declares two no-argument notifications, one for an ad becoming ready and one for an ad error.
 */
package com.telbenex.launcher.theme.ad;

public interface AdCallback {
    void onAdReady();

    void onAdError();
}
