package com.telbenex.launcher.theme.base;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download the page starts to the system as a view intent for its URL.
 */
class WebDownloadListener implements DownloadListener {

    final CommonWebActivity activity;

    WebDownloadListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

}
