/*
 * Deferred task that, when run, reports an event for an aj adapter's URL together with a fresh map
 * combining two parameter maps captured at construction.
 */
package com.facebook.ads.internal.adapters;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

class ak implements Runnable {
    final aj adapter;
    final Map baseParams;
    final Map extraParams;

    ak(aj adapter, Map baseParams, Map extraParams) {
        this.adapter = adapter;
        this.baseParams = baseParams;
        this.extraParams = extraParams;
    }

    // Merges both parameter maps and reports them for the adapter's URL.
    @Override
    public void run() {
        if (!TextUtils.isEmpty(this.adapter.url)) {
            Map hashMap = new HashMap();
            hashMap.putAll(this.baseParams);
            // Applied second, so on a key present in both maps the extra value replaces the base
            // one.
            hashMap.putAll(this.extraParams);
            if (this.adapter.listener != null) {
                this.adapter.listener.onEvent(this.adapter.url, hashMap);
            }
        }
    }
}
