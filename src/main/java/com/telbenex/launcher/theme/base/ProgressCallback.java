package com.telbenex.launcher.theme.base;

public interface ProgressCallback {
    void onStart();

    void onProgress(float progress);

    void onPrepareInstall();

    boolean isCancelled();
}
