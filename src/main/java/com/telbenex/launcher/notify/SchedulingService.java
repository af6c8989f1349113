package com.telbenex.launcher.notify;

import android.app.IntentService;
import android.content.Intent;

/**
 * Handles the broadcasts ThemeAlarmReceiver hands on, one at a time off the main thread, then
 * lets the receiver's wake lock go.
 */
public class SchedulingService extends IntentService {
    public SchedulingService() {
        super("SchedulingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ThemeNotifier.handleNotificationIntent(intent, this);
        ThemeAlarmReceiver.completeWakefulIntent(intent);
    }
}
