/*
 * Handles a Volley error for one request. It reports error type 0 along with whatever dataMap
 * holds for the key, logs the error and passes it to the owner's handleError. The callback is held
 * weakly, so nothing is reported once it has been collected.
 */
package com.telbenex.launcher.theme.base.result.cache;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telbenex.base.util.Logger;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class ErrorResponseListener implements Response.ErrorListener {
    final BaseDataManager owner;
    final String key;
    final WeakReference callbackRef;
    final JSONObject params;
    final RequestType requestType;

    ErrorResponseListener(BaseDataManager owner, String key, WeakReference callbackRef, JSONObject params, RequestType requestType ){
        this.owner = owner;
        this.key = key;
        this.callbackRef = callbackRef;
        this.params = params;
        this.requestType = requestType;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        CachedData cachedData = (CachedData) owner.dataMap.get(key);
        ResultCallback callback = (ResultCallback) callbackRef.get();
        if (callback != null) {
            // data may be null. After a LoadMore failure it is the merged pages loaded so far.
            callback.onError(params, 0, cachedData);//网络错误
        }
        Logger.e("BaseDataManager", "request fail", volleyError);
        owner.handleError(volleyError);
        // a failed refresh with nothing cached still hands the callback the default data, if any
        if (requestType == RequestType.Refresh && cachedData == null) {
            if (callback != null) {
                // createCachedData is called twice, so the object delivered is a fresh one, not
                // the one checked for null.
                if (owner.createCachedData() != null){
                    callback.onSuccess(params, owner.createCachedData());
                }

            }
        }
    }
}
