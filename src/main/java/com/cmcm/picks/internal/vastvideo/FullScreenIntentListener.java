/*
 * Reacts to system broadcasts for the full-screen video activity. Screen-off and a home-key press
 * close it, a volume change pushes the current volume into the activity, and screen-on does
 * nothing.
 */
package com.cmcm.picks.internal.vastvideo;

import android.content.Intent;

class FullScreenIntentListener implements IntentEventListener {
   final FullScreenVideoActivity activity;

   FullScreenIntentListener(FullScreenVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onScreenOn(Intent intent) {
   }

   @Override
   public void onScreenOff(Intent intent) {
      this.activity.finish();
   }

   @Override
   public void onAudioChanged(Intent intent) {
      // True only when the player was not muted but the device volume now reads zero.
      boolean becameSilent = !this.activity.muted && VastUtils.getVolume(this.activity) == 0.0F;
      this.activity.setVolumeLevel(VastUtils.getVolume(this.activity), becameSilent);
   }

   @Override
   public void onHomeKey(Intent intent) {
      // Only the reason extra "homekey" closes the activity; any other reason, or no extra, is
      // ignored.
      if("homekey".equals(intent.getStringExtra("reason"))) {
         this.activity.finish();
      }

   }
}
