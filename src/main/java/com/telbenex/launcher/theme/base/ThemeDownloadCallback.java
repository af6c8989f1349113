/*
 * Progress callback that mirrors a theme download on the detail screen's apply view and, once the
 * download is ready, prepares the apk: it renames the download file, deletes everything else in
 * the theme directory and installs the apk if the view is set to auto-apply. Cancellation is a
 * public flag that ApplyThemeRunnable sets.
 */
package com.telbenex.launcher.theme.base;

import com.telbenex.base.util.ThemeStorage;
import com.telbenex.launcher.theme.base.view.DownloadStateListener;

import java.io.File;

class ThemeDownloadCallback implements ProgressCallback {

    final ThemeDetailActivity owner;

    public boolean cancelled;

    private final DownloadStateListener stateListener;

    ThemeDownloadCallback(ThemeDetailActivity owner) {
        this.owner = owner;
        cancelled = false;
        // The listener is taken from applyView once, so applyView must already exist when the
        // callback is built.
        stateListener = owner.applyView.getDownloadListener();
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onStart() {
        owner.applyView.onDownloadStart();
    }

    @Override
    public void onProgress(float progress) {
        // The fraction is dropped, so 23.75 shows as 23.
        owner.applyView.setDownloadProgress(
                (int) progress);
    }

    @Override
    public void onFailed() {
        owner.applyView.setDownloadProgress(0);
        owner.applyView.onDownloadComplete();
        stateListener.onSkip();
    }

    @Override
    public void onPrepareInstall() {
        owner.applyView.setDownloadProgress(
                0);
        owner.applyView.onDownloadComplete();
        stateListener.onComplete();
        File path = ThemeStorage.getDirectory(owner,
                ThemeStorage.getDirectoryType());

        // The rename must come before the cleanup below, or the loop would delete the finished
        // download.
        File tempFile = new File(path, ThemeStorage.getDownloadFileName());
        File apkFile = new File(path, ThemeStorage.getApkFileName());
        if (tempFile != null) {
            tempFile.renameTo(apkFile);
        }

        // keep only the finished apk in the download folder
        File[] files = path.listFiles();
        if (files.length != 0) {
            for (int i = 0; i < files.length; i++) {
                if (!apkFile.getName().equals(files[i].getName())) {
                    files[i].delete();
                }
            }
        }
        if (owner.applyView
                .getIsAutoApply()) {
            ThemeFileUtils.installApk(owner);
        }
    }

}
