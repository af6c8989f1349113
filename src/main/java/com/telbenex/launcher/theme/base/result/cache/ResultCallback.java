package com.telbenex.launcher.theme.base.result.cache;

import org.json.JSONObject;

public interface ResultCallback<T> {
    //errorType 0: network error, 2: missing url, parse failure or empty result
    void onError(JSONObject params, int errorType, T data);
    /**
     * data is the CachedData for the request, or subclass default data after a refresh with
     * nothing cached.
     */
    void onSuccess(JSONObject params, T data);
}
