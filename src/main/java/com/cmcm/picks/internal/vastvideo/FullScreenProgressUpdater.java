/*
 * Runnable that runs while a player exists and the controller is not stopped. It reads the play
 * position, passes it to trackProgress, shows the whole seconds left, and reposts itself every
 * second.
 */
package com.cmcm.picks.internal.vastvideo;

class FullScreenProgressUpdater implements Runnable {
   final FullScreenPreparedListener preparedListener;

   FullScreenProgressUpdater(FullScreenPreparedListener preparedListener) {
      this.preparedListener = preparedListener;
   }

   @Override
   public void run() {
      if(this.preparedListener.activity.mediaPlayer != null && !FullScreenVideoActivity.controller.isStopped()) {
         this.preparedListener.activity.currentPosition = this.preparedListener.activity.mediaPlayer.getCurrentPosition();
         this.preparedListener.activity.trackProgress(this.preparedListener.activity.currentPosition);
         if(this.preparedListener.activity.handler != null) {
            // Example: with duration 30500 ms and position 12000 ms, integer division shows 18.
            if(this.preparedListener.activity.timeText != null) {
               // Remaining seconds.
               this.preparedListener.activity.timeText.setText(String.valueOf((this.preparedListener.activity.duration - this.preparedListener.activity.currentPosition) / 1000));
            }

            // Reposting happens only while the handler exists, so clearing the handler, the player
            // or the controller's stop state ends the loop.
            this.preparedListener.activity.handler.postDelayed(this, 1000L);
         }

         this.preparedListener.activity.currentPosition += 1000;
      }

   }
}
