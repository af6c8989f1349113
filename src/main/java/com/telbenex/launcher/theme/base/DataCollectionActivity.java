/*
 * Shows the data-collection layout and sends its revoke row to a confirmation dialog, and only OK
 * in that dialog changes anything.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.theme.base.report.ReportManager;

/**
 * The EU data-collection screen (extra "from" says which screen opened it). Revoking the
 * authorization asks in a dialog, then clears the stored consent and turns reporting off.
 */
public class DataCollectionActivity extends Activity implements View.OnClickListener,
        DialogInterface.OnClickListener {
    /**
     * Static, so the newest dialog stays referenced beyond this activity.
     */
    static AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_collection);
        findViewById(R.id.ll_europe_revoke).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new dialog and replaces the field; the activity itself listens for
        // OK, while Cancel has no listener and only dismisses.
        dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.theme_revoke_authorization)
                .setMessage(R.string.theme_revoke_dialog_content)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(new DialogShowListener(this));
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // Consent is stored as not agreed before reporting is turned off, then the screen closes,
        // so the next screen that checks consent sees it revoked.
        PrivacyUtils.setProtocolAgreed(this, false);
        ReportManager.getInstance().disable();
        finish();
    }
}
