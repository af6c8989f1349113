/*
 * Handles a Volley success by parsing the response through the owner. For LoadCache and Refresh it
 * replaces the key's entry in dataMap; for LoadMore it appends the new page to the existing entry.
 * It can then write the result to the disk store. A parse failure or a null result is reported as
 * error type 2; otherwise the weakly held callback gets the newly parsed page.
 */
package com.telbenex.launcher.theme.base.result.cache;

import com.android.volley.Response;
import com.telbenex.base.util.Logger;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

class SuccessResponseListener implements Response.Listener {
    final BaseDataManager owner;
    final String key;
    final String url;
    final WeakReference callbackRef;
    final JSONObject params;
    final RequestType requestType;
    final boolean needCache;

    SuccessResponseListener(BaseDataManager owner, String key, String url, WeakReference callbackRef, JSONObject params, RequestType requestType, boolean needCache){
        this.owner = owner;
        this.key = key;
        this.url = url;
        this.callbackRef = callbackRef;
        this.params = params;
        this.requestType = requestType;
        this.needCache = needCache;
    }

    @Override
    public void onResponse(Object jsonObject) {
        handleSuccess((JSONObject) jsonObject);
    }

    public void handleSuccess(JSONObject json) {
        CachedData cachedData = null;
        try {
            cachedData = owner.parseData(key, url, json);
        } catch (JSONException e) {
            Logger.e("BaseDataManager", "request fail", e);
            ResultCallback callback = (ResultCallback) callbackRef.get();
            if (callback != null) {
                callback.onError(params, 2, null);
            }
            return ;
        }

        if (cachedData == null) {
            ResultCallback callback = (ResultCallback) callbackRef.get();
            if (callback != null) {
                callback.onError(params, 2, null);
            }

            return;
        }

        if (requestType != RequestType.LoadMore) {
            //update memory cache
            owner.dataMap.put(key, cachedData);
            // hasMore is recomputed only when the parser set a timestamp; with a timestamp of 0
            // the parser's finished value is kept.
            if (cachedData.getTimestamp() != 0) {
                cachedData.setFinished(cachedData.hasMore());
            }

            cachedData.setUrl(url);

            // update backup cache
            if (needCache) {
                owner.storeCache(key, cachedData);
            }
        } else {
            // If there is no stored entry, or its item list is null, the page is neither merged
            // nor stored, yet the callback still gets it below.
            CachedData oldCachedData = (CachedData) owner.dataMap.get(key);
            if (oldCachedData != null && oldCachedData.getItems() != null){
                oldCachedData.getItems().addAll(cachedData.getItems());
                // When the stored entry's limit is 0, its finished flag is left as it was.
                if (oldCachedData.getLimit() != 0) {
                    oldCachedData.setFinished(cachedData.hasMore());
                }
                oldCachedData.setUrl(cachedData.getUrl());
                // The page number advances by one for each merged response: a stored page 2
                // becomes 3, and the new page object is given 3 too, so the callback sees the
                // merged page number.
                oldCachedData.setPage(oldCachedData.getPage() + 1);
                oldCachedData.setTotal(cachedData.getTotal());

                cachedData.setPage(oldCachedData.getPage());
                cachedData.setFinished(cachedData.hasMore());

                if (needCache) {
                    owner.storeCache(key, oldCachedData);
                }
            }
        }

        ResultCallback callback = (ResultCallback) callbackRef.get();
        if (callback != null) {
            // For LoadMore the callback receives only the new page, not the merged list.
            callback.onSuccess(params, cachedData);
        }
    }
}
