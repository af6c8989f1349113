// Stand-in for the Facebook Audience Network SDK's ad video view: a VideoView that carries the
// EventBus its overlays and plugins subscribe to.
package com.facebook.ads.internal.video;

import android.content.Context;
import android.widget.VideoView;

import com.facebook.ads.internal.events.EventBus;

public class AdVideoView extends VideoView {
    private final EventBus eventBus = new EventBus();

    public AdVideoView(Context context) {
        super(context);
    }

    public EventBus getEventBus() {
        return eventBus;
    }
}
