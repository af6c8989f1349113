package com.telbenex.launcher.theme.base.result.cache;

import android.util.LruCache;

/**
 * Process-wide singleton, built lazily. getInstance is synchronized, so only one instance is ever
 * created.
 */
public class ImageCacheManager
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

}
