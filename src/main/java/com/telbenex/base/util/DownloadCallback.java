package com.telbenex.base.util;

/**
 * Hears an HttpDownloader download: onStart once connected, onProgress after each block with the
 * bytes written and the full length; isCancelled is asked before each block.
 */
public interface DownloadCallback {

    void onStart();

    boolean isCancelled();

    void onProgress(int done, int total);
}
