package com.facebook.ads.internal.adapters;

/**
 * Provider of a native ad.
 */
public interface NativeAdProvider {

    /** @return network as specified in the loaded ad */
    public o getAdNetwork();
}
