/*
 * Once the incentive player is prepared, records the video length and sizes the progress bar to
 * it. It then seeks to the controller's saved progress, starts play, and posts the activity's
 * progress updater on the bar.
 */
package com.cmcm.picks.internal.vastvideo;

import android.media.MediaPlayer;

import com.cmcm.utils.LogUtils;

class IncentivePreparedListener implements MediaPlayer.OnPreparedListener {
   final IncentiveVideoPlayActivity activity;

   IncentivePreparedListener(IncentiveVideoPlayActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPrepared(MediaPlayer player) {
      this.activity.videoLength = this.activity.mediaPlayer.getDuration();
      LogUtils.log("IncentiveVideoPlayActivity", "mVideoLength:" + this.activity.videoLength);
      // The maximum is the length in milliseconds, the same unit as the positions the updater
      // writes into the bar.
      this.activity.progressBar.setMax(this.activity.videoLength);
      this.activity.mediaPlayer.seekTo(IncentiveVideoPlayActivity.controller.getProgress());
      LogUtils.log("IncentiveVideoPlayActivity", "seekTo:" + IncentiveVideoPlayActivity.controller.getProgress());
      this.activity.mediaPlayer.start();
      this.activity.progressBar.post(this.activity.progressUpdater);
   }
}
