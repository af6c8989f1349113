/*
 * Posted once per start by VastController.trackView, to tell the playback listener the ad was
 * shown.
 */
package com.cmcm.picks.internal.vastvideo;

class ShowRunnable implements Runnable {
    final VastController controller;

    ShowRunnable(VastController mediaPlayerController) {
        this.controller = mediaPlayerController;
    }

    @Override
    public void run() {
        controller.listener.onShown();
    }
}
