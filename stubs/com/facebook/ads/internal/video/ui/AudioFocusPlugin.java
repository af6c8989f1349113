// Stand-in for the Facebook Audience Network SDK's audio-focus plugin: once attached to a video it
// registers the focus listeners on the video's EventBus (request on play, release on pause and stop)
// and holds their focus-change listener weakly.
package com.facebook.ads.internal.video.ui;

import android.content.Context;

import com.facebook.ads.internal.events.EventBus;
import com.facebook.ads.internal.video.AdVideoView;

import java.lang.ref.WeakReference;

public class AudioFocusPlugin extends VideoLayout {
    WeakReference audioFocusListener;

    public AudioFocusPlugin(Context context) {
        super(context);
    }

    @Override
    protected void onVideoViewAttached(AdVideoView videoView) {
        EventBus eventBus = videoView.getEventBus();
        eventBus.register(new AudioFocusRequestListener(this));
        eventBus.register(new AudioFocusReleaseOnCompleteListener(this));
        eventBus.register(new AudioFocusReleaseOnPauseListener(this));
    }
}
