/*
 * Callbacks for screen-on, screen-off, volume-change and home-key broadcasts, each given the
 * intent received.
 */
package com.cmcm.picks.internal.vastvideo;

import android.content.Intent;

public interface IntentEventListener {
   void onScreenOn(Intent intent);

   void onScreenOff(Intent intent);

   void onAudioChanged(Intent intent);

   void onHomeKey(Intent intent);
}
