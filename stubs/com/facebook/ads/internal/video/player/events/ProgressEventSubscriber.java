// Stand-in for the Facebook Audience Network SDK's subscriber to ProgressEvent.
package com.facebook.ads.internal.video.player.events;

import com.facebook.ads.internal.events.EventSubscriber;

public abstract class ProgressEventSubscriber extends EventSubscriber {
    @Override
    public Class getEventType() {
        return ProgressEvent.class;
    }
}
