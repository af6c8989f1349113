// Written in place of the CM "picks" SDK's broadcast hub of its video screens, which the tree lacks:
// screens register and unregister their listener; each broadcast the hub receives (screen on, screen
// off, a volume change, the system dialogs closing as for the home key) goes to every listener.
// The SDK's core, which is not in the tree, registered the hub with the system.
package com.cmcm.picks.internal.vastvideo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VastReceiver extends BroadcastReceiver {
    private static final List<IntentEventListener> LISTENERS = new CopyOnWriteArrayList<IntentEventListener>();

    public static void register(IntentEventListener listener) {
        LISTENERS.add(listener);
    }

    public static void unregister(IntentEventListener listener) {
        LISTENERS.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        for (IntentEventListener listener : LISTENERS) {
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                listener.onScreenOn(intent);
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.onScreenOff(intent);
            } else if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
                listener.onAudioChanged(intent);
            } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                listener.onHomeKey(intent);
            }
        }
    }
}
