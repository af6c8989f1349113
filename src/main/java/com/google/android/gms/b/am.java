package com.google.android.gms.b;

import java.util.Map;

class am implements fm {

    final ak ٴˊ;

    am(ak tracker) {
        this.ٴˊ = tracker;
    }

    @Override
    public void ٴˊ(tk source, Map map) {
        // Forward the map, with the source's value, only when the tracker accepts it.
        if(ٴˊ.ٴˊ(map)) {
            ٴˊ.ٴˊ(source.ˆˏ(), map);
        }
    }
}
