/*
 * Base for instream ad adapters: subclasses load from a request and a payload and report isLoaded,
 * while getPlacementType() fixes the kind to INSTREAM.
 */
package com.facebook.ads.internal.adapters;

import android.content.Context;

import java.util.Map;

public abstract class InstreamAdapter implements AdAdapter {

    public abstract void loadAd(Context context, com.facebook.ads.a.a adRequest, Map payload, com.facebook.ads.internal.g.i options);

    public abstract boolean isLoaded();

    @Override
    public com.facebook.ads.internal.k.a getPlacementType() {
        return com.facebook.ads.internal.k.a.INSTREAM;
    }
}
