/*
 * Posted by VastController when a click is tracked, to tell the controller's playback listener
 * about the click.
 */
package com.cmcm.picks.internal.vastvideo;

class CompanionClickRunnable implements Runnable {
    final VastController controller;

    CompanionClickRunnable(VastController mediaPlayerController) {
        this.controller = mediaPlayerController;
    }

    @Override
    public void run() {
        controller.listener.onClicked();
    }
}
