// Stand-in for the Google Mobile Ads SDK's ad listener channel (obfuscated com.google.android.gms.b.jk):
// ٴˊ(String, JSONObject) sends an event to the ad, and handlers of the ad's messages are added and
// removed by name.
package com.google.android.gms.b;

import org.json.JSONObject;

public interface jk {
    void ٴˊ(String event, JSONObject data);

    void ٴˊ(String message, fm handler);

    void ˆˏ(String message, fm handler);
}
