/*
 * fm handler that, once the ak accepts the map through ٴˊ(map), passes an untrack message naming
 * the ad unit id to qn.ٴˊ and then calls ʾˆ() on the ak.
 */
package com.google.android.gms.b;

import java.util.Map;

class an implements fm {

    final ak tracker;

    an(ak tracker) {
        this.tracker = tracker;
    }

    @Override
    public void ٴˊ(tk source, Map map) {
        if(tracker.ٴˊ(map)) {
            qn.ٴˊ("Received request to untrack: " + tracker.ˆˏ.getAdUnitId());
            tracker.ʾˆ();
        }
    }
}
