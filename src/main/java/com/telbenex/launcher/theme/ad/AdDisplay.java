/*
 * The on-screen element AdManager drives: it is shown when the first ad is ready, dismissed on
 * failure or timeout, and checked for visibility in showAd.
 */
package com.telbenex.launcher.theme.ad;

/**
 * 广告显示工具
 */
public interface AdDisplay {

    boolean isShowing();

    void show();

    void dismiss();
}
