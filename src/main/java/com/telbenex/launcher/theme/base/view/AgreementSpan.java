/*
 * Clickable text span for a PrivacyDialog. It sends privacy reports when its URL is the terms URL,
 * then opens CommonWebActivity with the span's title and URL as extras.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Intent;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telbenex.launcher.theme.base.CommonWebActivity;

class AgreementSpan extends ClickableSpan {

    private String url;
    private String title;

    final PrivacyDialog dialog;

    public AgreementSpan(PrivacyDialog privacyDialog, String targetUrl, String targetTitle) {
        dialog = privacyDialog;
        url = targetUrl;
        title = targetTitle;
    }

    @Override
    public void onClick(View widget) {
        // fromSettings picks the report slot: the second argument when the dialog was not opened
        // from settings, the fifth when it was.
        if (TextUtils.equals(PrivacyDialog.TERMS_URL, this.url)) {
            if (!dialog.fromSettings) {
                dialog.reportPrivacy("1", "4", "0", "0", "0");
            } else {
                dialog.reportPrivacy("1", "0", "0", "0", "4");
            }
        }

        // Both checks compare against the terms URL, so a click on it sends two reports, code
        // 4 and then code 5; any other URL sends none.
        if (TextUtils.equals(PrivacyDialog.TERMS_URL, this.url)) {
            if (!dialog.fromSettings) {
                dialog.reportPrivacy("1", "5", "0", "0", "0");
            } else {
                dialog.reportPrivacy("1", "0", "0", "0", "5");
            }
        }

        // The activity is started from the dialog's context, and no intent flags are added.
        Intent intent = new Intent(dialog.getContext(), CommonWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        dialog.getContext().startActivity(intent);
    }
}
