// Stand-in for the Facebook Audience Network SDK's event subscriber: getEventType() names the event
// class it takes, and the EventBus hands it each posted event of that class.
package com.facebook.ads.internal.events;

public abstract class EventSubscriber {
    public abstract Class getEventType();

    public abstract void handle(Event event);
}
