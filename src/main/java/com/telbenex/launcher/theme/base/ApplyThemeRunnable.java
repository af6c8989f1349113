package com.telbenex.launcher.theme.base;

class ApplyThemeRunnable implements Runnable {

    final ThemeDetailActivity owner;
    private boolean finished;
    private ThemeDownloadCallback callback;
    private String packageName;

    ApplyThemeRunnable(ThemeDetailActivity owner, String packageName) {
        this.owner = owner;
        finished = false;
        callback = new ThemeDownloadCallback(owner);
        this.packageName = packageName;
    }

    public void cancel() {
        callback.cancelled = true;
        finished = true;
    }

    @Override
    public void run() {
        ThemeFileUtils.downloadTheme(owner, packageName, callback);
        finished = true;
    }

}
