/*
 * Bitmap LRU for ImageCacheManager that sizes entries in bytes, so the limit of 1024 * 1024 set
 * there caps the cache at 1,048,576 bytes of bitmaps.
 */
package com.telbenex.launcher.theme.base.result.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

class ImageLruCache extends LruCache {
    final ImageCacheManager owner;

    ImageLruCache(ImageCacheManager owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return bitmapSize((String) key, value);
    }

    protected int bitmapSize(String key, Object value) {
        if (value instanceof Bitmap) {
            return ((Bitmap) value).getByteCount();
        }
        // Any value that is not a bitmap falls back to LruCache's default size of 1.
        return super.sizeOf(key, value);
    }
}
