/*
 * Download button handler for the confirmation dialog built in IntentHelper: it dismisses the
 * dialog first, then starts the ad's download with the stored context and item.
 */
package com.cmcm.picks.internal.notification;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cmcm.picks.internal.model.AdItem;

final class DownloadClickListener implements View.OnClickListener {

    final Dialog dialog;
    final Context context;
    final AdItem item;

    DownloadClickListener(Dialog dialog, Context context, AdItem item) {
        this.dialog = dialog;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        IntentHelper.startDownload(context, item);
    }

}
