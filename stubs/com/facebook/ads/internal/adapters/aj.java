// Stand-in for the Facebook Audience Network SDK's beacon adapter (obfuscated
// com.facebook.ads.internal.adapters.aj): the URL and listener the reporting task ak reads.
package com.facebook.ads.internal.adapters;

import java.util.Map;

public class aj {
    String url;
    Listener listener;

    public interface Listener {
        void onEvent(String url, Map params);
    }
}
