/*
 * On a pause event, releases audio focus in the same way as the stop-event listener: the plugin's
 * weakly held focus listener is passed to abandonAudioFocus, or null when there is none.
 */
package com.facebook.ads.internal.video.ui;

import android.content.Context;
import android.media.AudioManager;

import com.facebook.ads.internal.events.Event;
import com.facebook.ads.internal.video.player.events.PauseEvent;
import com.facebook.ads.internal.video.player.events.PauseEventSubscriber;

class AudioFocusReleaseOnCompleteListener extends PauseEventSubscriber {
    final AudioFocusPlugin owner;

    AudioFocusReleaseOnCompleteListener(AudioFocusPlugin owner) {
        this.owner = owner;
    }

    @Override
    public void handle(Event event) {
        onPauseEvent((PauseEvent) event);
    }

    public void onPauseEvent(PauseEvent event) {
        AudioManager am = (AudioManager) this.owner.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = null;
        // A set reference can still be empty once its listener is collected, in which case get
        // returns null.
        if (this.owner.audioFocusListener != null) {
            onAudioFocusChangeListener = (AudioManager.OnAudioFocusChangeListener) this.owner.audioFocusListener.get();
        }

        am.abandonAudioFocus(onAudioFocusChangeListener);

    }
}
