// Stand-in for the CM "picks" SDK's ad (one ad of its server's response): the ad service is not
// rebuilt here. registerView(view) makes the view the ad's: once it is on screen the action callback
// hears onAdImpression.
package com.cmcm.picks;

import android.view.View;

public class AdResponse {
    private final String placementId;
    private AdActionCallback actionCallback;

    public AdResponse(String placementId) {
        this.placementId = placementId;
    }

    public void registerView(View view) {
        view.post(() -> {
            if (actionCallback != null) {
                actionCallback.onAdImpression();
            }
        });
    }

    public void setActionCallback(AdActionCallback callback) {
        actionCallback = callback;
    }
}
