// Stand-in for the CM "picks" SDK's ad request callback: onResponse with each loaded ad, onError
// with the error code.
package com.cmcm.picks;

public interface AdResponseCallback {
    void onResponse(AdResponse ad);

    void onError(int errorCode);
}
