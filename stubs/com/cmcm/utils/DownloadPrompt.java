// Stand-in for the CM ad SDK's download prompt: show asks in a plain dialog whether to download;
// OK calls onPositive, Cancel calls onNegative.
package com.cmcm.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cmcm.picks.internal.AdContext;

public class DownloadPrompt {
    public static void show(AdContext context, final AdEventCallback callback) {
        new AlertDialog.Builder(context.getBaseContext())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onPositive();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onNegative();
                    }
                })
                .show();
    }
}
