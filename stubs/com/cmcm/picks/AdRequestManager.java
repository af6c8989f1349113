// Stand-in for the CM "picks" SDK's feed request: the ad service is not rebuilt here and nothing
// goes to the network. start() answers on the main looper after the call returns: onError for an
// empty placement id, otherwise one onResponse per ad of the load size (at least one), each an
// AdResponse without content.
package com.cmcm.picks;

import android.text.TextUtils;

import com.cmcm.utils.ThreadUtils;

public class AdRequestManager {
    private final String placementId;
    private int loadSize;
    private AdLoadCallback loadCallback;

    public AdRequestManager(String placementId) {
        this.placementId = placementId;
    }

    public void setLoadSize(int size) {
        loadSize = size;
    }

    public void setLoadCallback(AdLoadCallback callback) {
        loadCallback = callback;
    }

    public void start() {
        final AdLoadCallback callback = loadCallback;
        final int size = Math.max(1, loadSize);
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    callback.onError(AdResponse.ERROR_NO_PLACEMENT);
                    return;
                }
                for (int i = 0; i < size; i++) {
                    callback.onResponse(new AdResponse(placementId));
                }
            }
        });
    }
}
