package com.google.android.gms.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any matching broadcast passes false to the tracker, whatever the intent holds.
 */
class al extends BroadcastReceiver {

    final ak ٴˊ;

    al(ak tracker) {
        this.ٴˊ = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ٴˊ.ˆˏ(false);
    }
}
