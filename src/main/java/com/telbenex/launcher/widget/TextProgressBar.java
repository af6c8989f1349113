package com.telbenex.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The theme screen's download progress bar (R.id.cml_download_pb), shown in place of the download
 * button while the launcher downloads.
 */
public class TextProgressBar extends ProgressBar {

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
