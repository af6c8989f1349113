// Stand-in for the Facebook Audience Network SDK's video event: the base of the events posted on an
// AdVideoView's EventBus.
package com.facebook.ads.internal.events;

public abstract class Event {
}
