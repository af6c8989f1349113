/*
 * Runnable that shows a short failure-and-retry toast; it must run on a thread with a Looper, such
 * as the main thread.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.widget.Toast;

final class RetryToastRunnable implements Runnable {

    final Context context;

    RetryToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.launcher_failed_retry_notification, Toast.LENGTH_SHORT)
                .show();
    }

}
