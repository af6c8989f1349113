/*
 * Maps a media URL to the file where the disk cache keeps the first value for it. The URL is
 * hashed into a key and ".0" is appended, which matches the clean-file naming of index 0.
 */
package com.cmcm.picks.internal.vastvideo.cache;

import com.cmcm.utils.HashUtil;
import com.cmcm.utils.concurrent.NamedThreadFactory;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CacheUtil {

    private static final String TAG = CacheUtil.class.getSimpleName();

    private static DiskLruCache diskCache;
    /**
     * No core threads and at most one worker over an unbounded queue, so reads and writes run one
     * at a time in submission order. The idle worker exits after 60 ms.
     */
    private static Executor executor = new ThreadPoolExecutor(0, 1, 60, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), NamedThreadFactory.create("CacheUtil: read/write thread"));

    public static boolean enabled = false;

    public static String getCachePath(final String url) {
        // Returns null until a disk cache exists.
        if (diskCache == null) {
            return null;
        }

        return diskCache.getDirectory() + File.separator + toCacheKey(url)
                + ".0";
    }

    private static String toCacheKey(String url) {
        return HashUtil.hash(url);
    }
}
