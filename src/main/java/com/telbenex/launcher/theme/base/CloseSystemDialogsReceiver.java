package com.telbenex.launcher.theme.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the web page when the system closes its dialogs (the Home key).
 */
class CloseSystemDialogsReceiver extends BroadcastReceiver {

    final CommonWebActivity activity;

    CloseSystemDialogsReceiver(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }

}
