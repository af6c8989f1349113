/*
 * Once the player is prepared, resumes from the controller's saved progress and starts play. It
 * then records the duration that the updater needs and starts the once-a-second progress updater
 * on the activity's handler.
 */
package com.cmcm.picks.internal.vastvideo;

import android.media.MediaPlayer;

class FullScreenPreparedListener implements MediaPlayer.OnPreparedListener {
   final FullScreenVideoActivity activity;

   FullScreenPreparedListener(FullScreenVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPrepared(MediaPlayer player) {
      this.activity.mediaPlayer.seekTo(FullScreenVideoActivity.controller.getProgress());
      this.activity.mediaPlayer.start();
      this.activity.duration = this.activity.mediaPlayer.getDuration();
      this.activity.handler.post(new FullScreenProgressUpdater(this));
   }
}
