package com.telbenex.launcher.theme.base.view;

/**
 * The outcome of a step the user or a download ends: completed (consent agreed, download
 * finished) or skipped (consent declined, download cancelled).
 */
public interface DownloadStateListener {
    void onComplete();

    void onSkip();
}
