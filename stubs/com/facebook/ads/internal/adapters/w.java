// Stand-in for the Facebook Audience Network SDK's instream video adapter (obfuscated
// com.facebook.ads.internal.adapters.w): the listener, event logger and URL its video-event
// subscribers ab and ac use.
package com.facebook.ads.internal.adapters;

public class w {
    Listener listener;
    com.facebook.ads.internal.g.j eventManager;
    String url;

    public interface Listener {
        void onError(w adapter, com.facebook.ads.AdError error);

        void ˆˏ(w adapter);
    }
}
