// Stand-in for the Google Mobile Ads SDK's version info: the version string ˆˏ and the number ʾˆ
// (0 when none) that is reported with the experiment ids.
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
    public String ˆˏ;
    public int ʾˆ;
}
