// Stand-in for the CM ad SDK's image-load callback: the ad service is not rebuilt here. The host's
// image loader answers onSuccess with the bitmap or onFailure with the reason.
package com.cmcm.adsdk;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onFailure(String uri);

    void onSuccess(Bitmap bitmap);
}
