package com.google.android.gms.b;

import java.util.Map;

class an implements fm {

    final ak ٴˊ;

    an(ak tracker) {
        this.ٴˊ = tracker;
    }

    @Override
    public void ٴˊ(tk source, Map map) {
        // Logs and untracks only when the tracker accepts this map.
        if(ٴˊ.ٴˊ(map)) {
            qn.ٴˊ("Received request to untrack: " + ٴˊ.ˆˏ.יᴵ());
            ٴˊ.ʾˆ();
        }
    }
}
