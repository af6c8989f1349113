/*
 * Common surface over ad loaders, so AdManager can load, test readiness, read the source id and
 * show either placement the same way.
 */
package com.telbenex.launcher.theme.ad;

public interface AdLoader {

    void load();

    void showAd();

    void setListener(AdEventListener listener);

    boolean isLoaded();

    String getSourceId();
}
