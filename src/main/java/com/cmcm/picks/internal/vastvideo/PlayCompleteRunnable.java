/*
 * Posted once by VastController.updatePlaying, on the first tracked completion, to tell the
 * controller's playback listener that play completed.
 */
package com.cmcm.picks.internal.vastvideo;

class PlayCompleteRunnable implements Runnable {
    final VastController controller;

    PlayCompleteRunnable(VastController mediaPlayerController) {
        this.controller = mediaPlayerController;
    }

    @Override
    public void run() {
        controller.listener.onPlayCompleted();
    }
}
