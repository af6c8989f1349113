/*
 * Download callback that only records completion by setting ThemeDetail's downloadFinished flag; a
 * failed download changes nothing.
 */
package com.telbenex.launcher.theme.base.view;

class ThemeDetailDownloadListener implements DownloadStateListener {

    final ThemeDetail detail;

    ThemeDetailDownloadListener(ThemeDetail theme) {
        detail = theme;
    }

    @Override
    public void onComplete() {
        detail.downloadFinished = true;
    }

    @Override
    public void onSkip() {
    }
}
