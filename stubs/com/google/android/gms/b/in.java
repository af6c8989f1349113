// Stand-in for the Google Mobile Ads SDK's shared ad engine (obfuscated com.google.android.gms.b.in): it
// takes the events of trackers that have no listener of their own.
package com.google.android.gms.b;

import org.json.JSONObject;

public interface in {
    void ٴˊ(String event, JSONObject data);
}
