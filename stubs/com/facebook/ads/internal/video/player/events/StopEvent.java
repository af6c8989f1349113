// Stand-in for the Facebook Audience Network SDK's video stop event.
package com.facebook.ads.internal.video.player.events;

import com.facebook.ads.internal.events.Event;

public class StopEvent extends Event {
}
