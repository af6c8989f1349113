/*
 * When incentive video play ends, reports play at the full video length through the activity's
 * static controller, logs it, and closes the activity.
 */
package com.cmcm.picks.internal.vastvideo;

import android.media.MediaPlayer;

import com.cmcm.utils.LogUtils;

class IncentiveCompletionListener implements MediaPlayer.OnCompletionListener {
   final IncentiveVideoPlayActivity activity;

   IncentiveCompletionListener(IncentiveVideoPlayActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCompletion(MediaPlayer player) {
      IncentiveVideoPlayActivity.controller.updatePlaying(true, this.activity.videoLength, true);
      LogUtils.log("IncentiveVideoPlayActivity", "onCompletion");
      this.activity.finish();
   }
}
