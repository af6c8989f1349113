// Stand-in for the CM "picks" SDK's context of an ad action: the context (an activity or the app)
// that the click helpers open pages and prompts from.
package com.cmcm.picks.internal;

import android.content.Context;
import android.content.ContextWrapper;

public class AdContext extends ContextWrapper {
    public AdContext(Context base) {
        super(base);
    }
}
