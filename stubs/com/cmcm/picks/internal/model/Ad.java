// Stand-in for the CM "picks" SDK's ad of a VAST video: an AdItem with a store key (its placement
// and package).
package com.cmcm.picks.internal.model;

public class Ad extends AdItem {
    public String getKey() {
        return getPosId() + "_" + getPkg();
    }
}
