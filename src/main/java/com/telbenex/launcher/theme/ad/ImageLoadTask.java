package com.telbenex.launcher.theme.ad;

import android.text.TextUtils;

import com.cmcm.adsdk.a_2;
import com.telbenex.base.volley.VolleyManager;

class ImageLoadTask implements Runnable {

    @Override
    public void run() {
        // A null or empty URL reports "url is null" instead of starting a request. A null callback
        // gets nothing.
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.ٴˊ("url is null");
            }
            return;
        }
        VolleyManager.getImageLoader().ٴˊ(url,
                new ImageResponseListener(this));
    }

    ImageLoadTask(AdImageCallback a, String u, a_2 c) {
        owner = a;
        url = u;
        callback = c;
    }
    
    final AdImageCallback owner;
    final String url;
    final a_2 callback;
}
