/*
 * Broadcast receiver that ignores the context and intent it is given and on every broadcast calls
 * ˆˏ(false) on the ak supplied at construction.
 */
package com.google.android.gms.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class al extends BroadcastReceiver {

    final ak tracker;

    al(ak tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        tracker.ˆˏ(false);
    }
}
