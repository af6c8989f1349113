package com.telbenex.base.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.telbenex.launcher.theme.base.result.cache.ImageCacheManager;

/**
 * One Volley request queue and image loader for the whole process; init may be called again and
 * keeps the first ones.
 */
public class VolleyManager {
    private static RequestQueue requestQueue;
    private static ImageLoader imageLoader;

    public static synchronized void init(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            imageLoader = new ImageLoader(requestQueue, ImageCacheManager.getInstance());
        }
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }
}
