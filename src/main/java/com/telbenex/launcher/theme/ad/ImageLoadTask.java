/*
 * Fetches one ad image URL through the shared Volley image loader on behalf of the ad SDK. A null
 * or empty URL fails the callback at once with a fixed message; otherwise ImageResponseListener
 * relays the result. A null callback is tolerated and simply receives nothing.
 */
package com.telbenex.launcher.theme.ad;

import android.text.TextUtils;

import com.cmcm.adsdk.ImageLoadCallback;
import com.telbenex.base.volley.VolleyManager;

class ImageLoadTask implements Runnable {

    @Override
    public void run() {
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailure("url is null");
            }
            return;
        }
        VolleyManager.getImageLoader().get(url,
                new ImageResponseListener(this));
    }

    ImageLoadTask(AdImageCallback owner, String url, ImageLoadCallback callback) {
        this.owner = owner;
        this.url = url;
        this.callback = callback;
    }
    
    final AdImageCallback owner;
    final String url;
    final ImageLoadCallback callback;
}
