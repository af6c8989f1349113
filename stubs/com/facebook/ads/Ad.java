// Stand-in for the Facebook Audience Network SDK's ad: the ad service is not rebuilt here.
// getPlacementId() gives the ad's placement id.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
