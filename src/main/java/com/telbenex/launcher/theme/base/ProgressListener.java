/*
 * Adapts byte-count download progress to a ProgressCallback percentage and forwards cancellation;
 * a null callback means never cancelled.
 */
package com.telbenex.launcher.theme.base;

import com.telbenex.base.util.DownloadCallback;

final class ProgressListener implements DownloadCallback {

    final ProgressCallback callback;

    ProgressListener(ProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean isCancelled() {
        return callback != null ? callback.isCancelled() : false;
    }

    @Override
    public void onProgress(int downloaded, int total) {
        // For example, 50 of 200 gives 23.75; float division means a zero total yields infinity or
        // NaN rather than an exception.
        if (callback != null) {
            // the download fills at most 95 percent of the progress
            callback.onProgress(95f * downloaded / total);
        }
    }

}
