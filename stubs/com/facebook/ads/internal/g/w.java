// Stand-in for the Facebook Audience Network SDK's internal event subscriber (obfuscated
// com.facebook.ads.internal.g.w): getEventType() names the event class it takes and handle(u)
// handles one.
package com.facebook.ads.internal.g;

public abstract class w {
    public abstract Class getEventType();

    public abstract void handle(u event);
}
