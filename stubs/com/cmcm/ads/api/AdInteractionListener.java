// Stand-in for the CM ad SDK's ad interaction listener: onAdShown when the ad is on screen.
package com.cmcm.ads.api;

public interface AdInteractionListener {
    void onAdShown();
}
