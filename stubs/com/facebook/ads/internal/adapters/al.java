// Stand-in for the Facebook Audience Network SDK's preloading adapter (obfuscated
// com.facebook.ads.internal.adapters.al): the loaded flag and callback its completion listener am sets
// and calls.
package com.facebook.ads.internal.adapters;

public class al {
    boolean loaded;
    Callback callback;

    public interface Callback {
        void onLoaded(al adapter);
    }
}
