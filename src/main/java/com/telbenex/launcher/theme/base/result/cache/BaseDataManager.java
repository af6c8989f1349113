/*
 * Serves keyed, paged JSON results to callbacks from three sources: dataMap in memory, a disk
 * store that is read and written on the disk queue, and Volley requests. Subclasses build URLs,
 * parse responses, supply fallback data and handle errors. dispatch routes each RequestType to a
 * cache read, a page-1 refresh or a next-page fetch. The response listeners update dataMap and,
 * when needCache is set, call storeCache.
 */
package com.telbenex.launcher.theme.base.result.cache;

import android.content.Context;
import android.util.LruCache;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.telbenex.launcher.cmbase.utils.ThreadManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseDataManager {
    /**
     * Holds the latest CachedData for each key of this manager. SuccessResponseListener merges
     * LoadMore pages into the entry stored here.
     */
    protected HashMap dataMap;
    private RequestQueue requestQueue;
    private static LruCache memoryCache;

    public BaseDataManager() {
        dataMap = new HashMap();
        // Shared by all managers and created only by the first one, with room for 10 entries.
        if (memoryCache == null) {
            memoryCache = new ManagerLruCache(this, 10);
        }
    }

    public void initialize(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    /**
     * Fallback result delivered when a Refresh fails with nothing in dataMap; returning null
     * delivers nothing.
     */
    public abstract CachedData createCachedData();

    /**
     * Returning null or throwing JSONException makes the callback get error type 2.
     */
    protected abstract CachedData parseData(String key, String url, JSONObject response) throws JSONException;

    /**
     * Returning null skips the network and reports error type 2.
     */
    protected abstract String buildUrl(String key, RequestType requestType, int page, JSONObject params);

    public abstract void handleError(VolleyError volleyError);

    public void load(String key, ResultCallback callback, RequestType requestType, JSONObject params) {
        dispatch(key, callback, requestType, params, true);
    }

    public void dispatch(String key, ResultCallback callback, RequestType requestType, JSONObject params, boolean needCache) {
        switch (requestType) {
            case LoadCache: {
                loadFromCache(key, callback, requestType, params, needCache);
                break;
            }
            case Refresh: {
                refresh(key, callback, requestType, params, needCache);
                break;
            }
            case LoadMore: {
                loadMore(key, callback, params, needCache);
                break;
            }
            default: {
                throw new IllegalArgumentException("unknown RequestType");
            }
        }
    }

    protected void refresh(String key, ResultCallback callback, RequestType requestType, JSONObject params, boolean needCache) {
        requestNetwork(key, buildUrl(key, requestType, 1, params), callback, requestType, params, needCache);
    }

    private void loadMore(String key, ResultCallback callback, JSONObject params, boolean needCache) {
        // Needs a loaded entry for the key; without one, error type 2 is reported at once.
        CachedData cachedData = (CachedData) dataMap.get(key);
        if (cachedData == null) {
            if (callback != null) {
                callback.onError(params,2, null);
            }
        } else {
            // Asks for the page after the stored one; for example, a stored page 3 requests page
            // 4.
            String url = buildUrl(key, RequestType.LoadMore, cachedData.getPage() + 1, params);
            requestNetwork(key, url, callback, RequestType.LoadMore, params, needCache);
        }
    }

    /**
     * On a memory hit the callback gets data at once, and an expired hit fires a refresh too, so
     * onSuccess can run twice. The original requestType goes on with a page-1 Refresh URL. On a
     * miss the disk read runs on the disk queue.
     */
    protected void loadFromCache(String key, ResultCallback callback, RequestType requestType, JSONObject params, boolean needCache) {
        CachedData cachedData = (CachedData) dataMap.get(key);
        if (cachedData != null) {
            if (callback != null) {
                callback.onSuccess(params, cachedData);
            }
            if (cachedData.isExpired()) {
                String url = buildUrl(key, RequestType.Refresh, 1, params);
                requestNetwork(key, url, callback, requestType, params, needCache);
            }
        } else {
            ThreadManager.post(ThreadManager.THREAD_DISK, new CacheLoadTask(this, key, callback, params, requestType, needCache));
        }
    }

    protected void requestNetwork(String key, String url, ResultCallback callback, RequestType requestType, JSONObject params, boolean needCache) {
        if (url == null) {
            if (callback != null) {
                callback.onError(params, 2, null);
            }
            return;
        }

        // Both listeners share one weak reference, so a queued request does not keep the callback
        // reachable. If the callback is collected, a success still updates the caches but nothing
        // is delivered.
        WeakReference callbackRef = new WeakReference(callback);
        JsonObjectRequest request = new JsonObjectRequest(
            url,
            null,
            new SuccessResponseListener(this, key, url, callbackRef, params, requestType, needCache),
            new ErrorResponseListener(this, key, callbackRef, params, requestType));

        // Volley's own HTTP cache is bypassed; caching is done by dataMap and the disk store.
        request.setShouldCache(false);
        // Sets a 30-second initial timeout and one retry, with a multiplier of 1 so the timeout
        // does not grow between tries.
        request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0F));
        // Needs initialize to have run first, because requestQueue is null until then.
        requestQueue.add(request);
    }

    void storeCache(String key, CachedData data) {
        // The disk write runs on the disk queue, not on the caller's thread.
        ThreadManager.post(ThreadManager.THREAD_DISK, new CacheStoreTask(this, key, data));
    }
}
