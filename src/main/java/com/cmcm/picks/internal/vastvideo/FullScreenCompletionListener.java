/*
 * When full-screen playback ends, reports play at the full duration through the activity's static
 * controller, then closes the activity.
 */
package com.cmcm.picks.internal.vastvideo;

import android.media.MediaPlayer;

class FullScreenCompletionListener implements MediaPlayer.OnCompletionListener {
   final FullScreenVideoActivity activity;

   FullScreenCompletionListener(FullScreenVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCompletion(MediaPlayer player) {
      FullScreenVideoActivity.controller.updatePlaying(true, this.activity.duration, true);
      this.activity.finish();
   }
}
