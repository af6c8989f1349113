// Stand-in for the Facebook Audience Network SDK's video pause event.
package com.facebook.ads.internal.video.player.events;

import com.facebook.ads.internal.events.Event;

public class PauseEvent extends Event {
}
