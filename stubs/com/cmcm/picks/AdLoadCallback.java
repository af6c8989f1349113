// Stand-in for the CM "picks" SDK's callback of a feed request (AdRequestManager): it hears each
// loaded ad or the error as an AdResponseCallback.
package com.cmcm.picks;

public interface AdLoadCallback extends AdResponseCallback {
}
