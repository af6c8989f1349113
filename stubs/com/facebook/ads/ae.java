// Stand-in for the Facebook Audience Network SDK's native ad base (obfuscated name ae): the ad
// service is not rebuilt here. ˑﹳ() cover image, ˎـ() icon image, ʻᴵ() title, ʿﹳ() body,
// ٴˊ(View) registers a view that shows the ad, ʻﾞ() unregisters the ad's views. NativeAd is one.
package com.facebook.ads;

import android.view.View;

public abstract class ae {
    public abstract am ˑﹳ();

    public abstract am ˎـ();

    public abstract String ʻᴵ();

    public abstract String ʿﹳ();

    public abstract void ٴˊ(View view);

    public abstract void ʻﾞ();
}
