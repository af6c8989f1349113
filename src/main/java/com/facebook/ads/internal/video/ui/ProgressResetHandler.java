/*
 * On a pause event, cancels the bar's running animation so that the bar stops at its current value
 * instead of running on toward the next 250 ms target.
 */
package com.facebook.ads.internal.video.ui;

import com.facebook.ads.internal.events.Event;
import com.facebook.ads.internal.video.player.events.PauseEvent;
import com.facebook.ads.internal.video.player.events.PauseEventSubscriber;

class ProgressResetHandler extends PauseEventSubscriber {
    final VideoProgressBar view;

    ProgressResetHandler(VideoProgressBar view) {
        this.view = view;
    }

    @Override
    public void handle(Event event) {
        onResetEvent((PauseEvent) event);
    }

    public void onResetEvent(PauseEvent event) {
        this.view.cancelAnimation();
    }
}
