/*
 * While a player and progress bar exist, runs every 200 ms. It copies the play position into the
 * activity, sets the bar's progress, refreshes the time text, and passes the position to
 * updateTrack.
 */
package com.cmcm.picks.internal.vastvideo;

import com.cmcm.utils.LogUtils;

class IncentiveProgressUpdater implements Runnable {
   final IncentiveVideoPlayActivity activity;

   IncentiveProgressUpdater(IncentiveVideoPlayActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      LogUtils.log("IncentiveVideoPlayActivity", "run");
      if(this.activity.mediaPlayer != null) {
         if(this.activity.progressBar != null) {
            this.activity.position = this.activity.mediaPlayer.getCurrentPosition();
            LogUtils.log("IncentiveVideoPlayActivity", "mPosition:" + this.activity.position);
            this.activity.progressBar.setProgress(this.activity.position);
            this.activity.refreshTime();
            IncentiveVideoPlayActivity.updateTrack(this.activity, this.activity.position);
            // Reposts the activity's progressUpdater field rather than this object. The loop ends
            // once the player or the bar is null.
            this.activity.progressBar.postDelayed(this.activity.progressUpdater, 200L);
         }
      }
   }
}
