// Stand-in for the Facebook Audience Network SDK's subscriber to PlayEvent.
package com.facebook.ads.internal.video.player.events;

import com.facebook.ads.internal.events.EventSubscriber;

public abstract class PlayEventSubscriber extends EventSubscriber {
    @Override
    public Class getEventType() {
        return PlayEvent.class;
    }
}
