/*
 * Dialog key listener on the theme detail screen that turns a back press into two analytics
 * reports and then closes the screen.
 */
package com.telbenex.launcher.theme.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.telbenex.launcher.theme.base.report.ReportManager;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final boolean isFromDetail;
    final ThemeDetailActivity owner;

    BackKeyListener(ThemeDetailActivity owner, boolean isFromDetail) {
        this.owner = owner;
        this.isFromDetail = isFromDetail;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode,
            KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // The first value records whether the launcher is installed: "1" if so, "2" if
                // not.
                owner.reportAction(owner.isLauncherInstalled() ? "1" : "2",
                        "3");
            }

            // The click code depends on where the dialog was opened: "26" from the detail page,
            // "31" otherwise.
            ReportManager.report(false,
                    "beautify_theme_detail",
                    "click", isFromDetail ? "26"
                            : "31", "inlet", "2", "context", "1");

            owner.onBackFromDialog();
            owner.finish();
        }
        // Returning false leaves the event unconsumed, so the dialog still runs its own key
        // handling.
        return false;
    }

}
