/*
 * Runnable that swaps ThemeDetail's download button for its progress bar, looking the bar up by id
 * on each run.
 */
package com.telbenex.launcher.theme.base.view;

import android.view.View;

import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.widget.TextProgressBar;

class ShowDownloadProgressTask implements Runnable {

    final ThemeDetail detail;

    ShowDownloadProgressTask(ThemeDetail theme) {
        detail = theme;
    }

    @Override
    public void run() {
        // The lookup result is stored even when it is null; in that case nothing else changes and
        // the button stays visible.
        detail.downloadProgressBar = (TextProgressBar)
                detail.findViewById(R.id.cml_download_pb);

        if (detail.downloadProgressBar != null) {
            detail.downloadProgressBar
                    .setProgressDrawable(detail
                            .getResources()
                            .getDrawable(
                                    R.drawable.theme_btn_bg_progress));
            // The progress drawable is set before the bar is shown, so it appears with that
            // drawable.
            detail.downloadProgressBar.setVisibility(View.VISIBLE);
            detail.downloadButton.setVisibility(View.GONE);
        }
    }
}
