/*
 * Copies an HTTP response body into a file in blocks of up to 8192 bytes. It reports to a
 * DownloadCallback as it goes and blocks the calling thread until the body is read, the callback
 * cancels or an error occurs.
 */
package com.telbenex.base.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a file on the calling thread.
 */
public class HttpDownloader {

    /**
     * Returns the number of bytes written, or -1 when the request fails, the server answers other
     * than 200, or the callback cancels.
     */
    public static int download(String url, String path, DownloadCallback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // getResponseCode sends the request. Any status other than 200 returns -1 before
            // onStart and before the file is opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            // getContentLength gives -1 when the server sends no length, and that value is passed
            // to onProgress as the total.
            int total = connection.getContentLength();
            callback.onStart();
            int done = 0;
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(path);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Cancelling returns -1 without deleting the file, which keeps the bytes
                    // already written.
                    if (callback.isCancelled()) {
                        return -1;
                    }
                    out.write(buffer, 0, n);
                    // done adds up the bytes written so far. For a 20000-byte body read in full
                    // blocks, onProgress sees 8192, 16384 and then 20000.
                    done += n;
                    callback.onProgress(done, total);
                }
            } finally {
                out.close();
                in.close();
            }
            return done;
        } catch (IOException e) {
            return -1;
        } finally {
            // Runs on every exit, including the early -1 returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
