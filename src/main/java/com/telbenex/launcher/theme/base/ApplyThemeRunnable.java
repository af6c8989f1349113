/*
 * Runs a theme download on whatever thread executes it, reporting to a fresh ThemeDownloadCallback
 * bound to the detail screen.
 */
package com.telbenex.launcher.theme.base;

class ApplyThemeRunnable implements Runnable {

    final ThemeDetailActivity owner;
    private boolean finished;
    private ThemeDownloadCallback callback;
    private String url;

    ApplyThemeRunnable(ThemeDetailActivity owner, String url) {
        this.owner = owner;
        finished = false;
        callback = new ThemeDownloadCallback(owner);
        this.url = url;
    }

    /**
     * Cancelling only sets the callback's cancelled flag, which its isCancelled returns to the
     * download code.
     */
    public void cancel() {
        callback.cancelled = true;
        finished = true;
    }

    @Override
    public void run() {
        ThemeFileUtils.downloadTheme(owner, url, callback);
        finished = true;
    }

}
