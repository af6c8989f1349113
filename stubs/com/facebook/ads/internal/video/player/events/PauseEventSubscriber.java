// Stand-in for the Facebook Audience Network SDK's subscriber to PauseEvent.
package com.facebook.ads.internal.video.player.events;

import com.facebook.ads.internal.events.EventSubscriber;

public abstract class PauseEventSubscriber extends EventSubscriber {
    @Override
    public Class getEventType() {
        return PauseEvent.class;
    }
}
