// Stand-in for the Google Mobile Ads SDK's ad size: width ʻᴵ and height יᴵ, and the two kind flags ˎـ
// and ﹶˏ for sizes that get no frame view of their own.
package com.google.android.gms.ads.internal.client;

public class AdSizeParcel {
    public int ʻᴵ;
    public int יᴵ;
    public boolean ˎـ;
    public boolean ﹶˏ;
}
