// Stand-in for the Facebook Audience Network SDK's ad error: the ad service is not rebuilt here. It
// carries the reason a load failed.
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }
}
