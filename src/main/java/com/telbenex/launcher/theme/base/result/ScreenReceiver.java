package com.telbenex.launcher.theme.base.result;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by ThemeResultActivity for ACTION_CLOSE_SYSTEM_DIALOGS (Home) and ACTION_SCREEN_OFF:
 * either closes the screen.
 */
class ScreenReceiver extends BroadcastReceiver {
    final ThemeResultActivity activity;

    ScreenReceiver(ThemeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
