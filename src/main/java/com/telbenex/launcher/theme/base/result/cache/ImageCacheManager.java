package com.telbenex.launcher.theme.base.result.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Process-wide singleton, built lazily. getInstance is synchronized, so only one instance is ever
 * created.
 * It is the bitmap cache of VolleyManager's image loader.
 */
public class ImageCacheManager implements ImageLoader.ImageCache
{
    private static ImageCacheManager instance = null;
    private LruCache imageCache = null;

    public static synchronized ImageCacheManager getInstance()
    {
        if (instance == null)
        {
            instance = new ImageCacheManager();
        }

        return instance;
    }

    private ImageCacheManager()
    {
        // The limit of 1024 × 1024 = 1,048,576 is counted in the units ImageLruCache.sizeOf
        // returns.
        imageCache = new ImageLruCache(this, 1024 * 1024);
    }

    public boolean clearCache() {
        synchronized (imageCache) {
            imageCache.evictAll();
        }
        return true;
    }

    @Override
    public Bitmap getBitmap(String url) {
        synchronized (imageCache) {
            return (Bitmap) imageCache.get(url);
        }
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        synchronized (imageCache) {
            imageCache.put(url, bitmap);
        }
    }
}
