/*
 * On each play event, requests AUDIOFOCUS_GAIN for the video, first creating a new
 * AudioFocusChangeListener when the plugin holds none or its weak reference has been cleared. The
 * same instance is reused across plays and is passed again when focus is released, so focus
 * changes reach the video through it.
 */
package com.facebook.ads.internal.video.ui;

import android.content.Context;
import android.media.AudioManager;

import com.facebook.ads.internal.events.Event;
import com.facebook.ads.internal.video.player.events.PlayEvent;
import com.facebook.ads.internal.video.player.events.PlayEventSubscriber;

import java.lang.ref.WeakReference;

class AudioFocusRequestListener extends PlayEventSubscriber {
    final AudioFocusPlugin owner;

    AudioFocusRequestListener(AudioFocusPlugin owner) {
        this.owner = owner;
    }

    @Override
    public void handle(Event event) {
        onPlayEvent((PlayEvent) event);
    }

    public void onPlayEvent(PlayEvent event) {
        if (this.owner.audioFocusListener == null || this.owner.audioFocusListener.get() == null) {
            this.owner.audioFocusListener = new WeakReference<>(new AudioFocusChangeListener(this));
        }
        ((AudioManager) this.owner.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(
                (AudioManager.OnAudioFocusChangeListener) this.owner.audioFocusListener.get(),
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }
}
