// Stand-in for the CM ad SDK's configuration of one placement: its id, its ad type (the network,
// e.g. "cm") and whether it is on.
package com.cmcm.adsdk.config;

public class PlacementConfig {
    public final String placementId;
    public final String adType;
    private final boolean enabled;

    public PlacementConfig(String placementId, String adType, boolean enabled) {
        this.placementId = placementId;
        this.adType = adType;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
