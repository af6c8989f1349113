package com.telbenex.launcher.theme.base;

public interface ProgressCallback {
    void onStart();

    void onProgress(float progress);

    void onPrepareInstall();

    /** The download failed: the screen offers the download again. */
    void onFailed();

    boolean isCancelled();
}
