/*
 * Key listener for a PrivacyDialog that treats the back key as a decline: it sends a report, shows
 * a tip toast, dismisses the inner dialog, notifies the dialog's listener, and disables
 * ReportManager.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Toast;

import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.report.ReportManager;

class PrivacyKeyListener implements DialogInterface.OnKeyListener {

    final PrivacyDialog privacyDialog;

    PrivacyKeyListener(PrivacyDialog privacyDialog) {
        this.privacyDialog = privacyDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // Keys other than back return false, so the dialog handles them as usual; back returns
        // true and is consumed here.
        boolean result = false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            // report result
            privacyDialog.reportPrivacy("1", "0", "0", "3", "0");
            result = true;
            Toast
                    .makeText(privacyDialog.getContext(), R.string.theme_europe_privacy_tips,
                            Toast.LENGTH_SHORT).show();
            // privacyDialog.dialog is that object's own dialog; the method's dialog parameter is
            // not used.
            if (privacyDialog.dialog != null && privacyDialog.dialog.isShowing()) {
                privacyDialog.dialog.dismiss();
            }

            // The listener is notified whether or not the inner dialog was showing.
            if (privacyDialog.listener != null) {
                privacyDialog.listener.onSkip();
            }

            // no report anymore
            ReportManager.getInstance().disable();
        }

        return result;
    }

}
