// Stand-in for the Facebook Audience Network SDK's subscriber to StopEvent.
package com.facebook.ads.internal.video.player.events;

import com.facebook.ads.internal.events.EventSubscriber;

public abstract class StopEventSubscriber extends EventSubscriber {
    @Override
    public Class getEventType() {
        return StopEvent.class;
    }
}
