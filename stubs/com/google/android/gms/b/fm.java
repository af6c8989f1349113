// Stand-in for the Google Mobile Ads SDK's handler of a message from an ad web view (obfuscated
// com.google.android.gms.b.fm).
package com.google.android.gms.b;

import java.util.Map;

public interface fm {
    void ٴˊ(tk source, Map params);
}
