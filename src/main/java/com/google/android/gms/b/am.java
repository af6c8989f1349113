/*
 * fm handler that, once the ak accepts the map through ٴˊ(map), passes the source's ˆˏ() result
 * and the same map back to the ak.
 */
package com.google.android.gms.b;

import java.util.Map;

class am implements fm {

    final ak tracker;

    am(ak tracker) {
        this.tracker = tracker;
    }

    @Override
    public void ٴˊ(tk source, Map map) {
        if(tracker.ٴˊ(map)) {
            tracker.ٴˊ(source.ˆˏ(), map);
        }
    }
}
