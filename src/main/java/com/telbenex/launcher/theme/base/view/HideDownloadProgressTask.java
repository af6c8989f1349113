/*
 * Runnable that reverses ShowDownloadProgressTask: it hides a visible progress bar and brings back
 * the download button with its download label.
 */
package com.telbenex.launcher.theme.base.view;

import android.view.View;

import com.telbenex.launcher.theme.base.R;

class HideDownloadProgressTask implements Runnable {

    final ThemeDetail detail;

    HideDownloadProgressTask(ThemeDetail theme) {
        detail = theme;
    }

    @Override
    public void run() {
        if (detail.downloadProgressBar != null
                && detail.downloadProgressBar
                .getVisibility() == View.VISIBLE) {
            detail.downloadProgressBar.setVisibility(View.GONE);
            // Clearing the field makes a repeated run do nothing and makes the show task look the
            // bar up again.
            detail.downloadProgressBar = null;
            detail.downloadButton.setVisibility(View.VISIBLE);
            detail.downloadButton
                    .setText(R.string.theme_detail_btn_download);
        }
    }
}
