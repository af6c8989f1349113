package com.telbenex.launcher.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Sets the daily alarm again after a reboot, which clears every alarm. ThemeAlarmReceiver turns
 * this receiver on while its alarm is scheduled and off when it cancels it.
 */
public class ThemeBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new ThemeAlarmReceiver().scheduleIfAbsent(context);
        }
    }
}
