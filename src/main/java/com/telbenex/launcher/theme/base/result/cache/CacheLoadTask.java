package com.telbenex.launcher.theme.base.result.cache;

import org.json.JSONObject;

/**
 * Runs on the disk queue after a memory miss. A disk hit is delivered and copied into
 * dataMap. The network is asked for page 1 when nothing was found or the entry has expired.
 */
class CacheLoadTask implements Runnable {
    final BaseDataManager owner;
    final String key;
    final ResultCallback callback;
    final JSONObject params;
    final RequestType requestType;
    final boolean needCache;

    CacheLoadTask(BaseDataManager owner, String key, ResultCallback callback, JSONObject params,
                  RequestType requestType, boolean needCache){
        this.owner = owner;
        this.key = key;
        this.callback = callback;
        this.params = params;
        this.requestType = requestType;
        this.needCache = needCache;
    }

    @Override
    public void run() {
        Object cache = DataCacheManager.getInstance().get(key);
        CachedData cachedData = null;
        // A stored value of any other type counts as a miss.
        if (cache instanceof CachedData) {
            cachedData = (CachedData) cache;
        }

        if (cachedData != null) {
            if (callback != null) {
                callback.onSuccess(params, cachedData);
            }
            owner.dataMap.put(key, cachedData);
        }

        // An expired hit was already delivered above, so the callback may see stale data before
        // fresh data.
        if (cachedData == null || cachedData.isExpired()) {
            String url = owner.buildUrl(key, RequestType.Refresh, 1, params);
            owner.requestNetwork(key, url, callback, requestType, params, needCache);
        }
    }
}
