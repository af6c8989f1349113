package com.facebook.ads.internal.a;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.facebook.ads.internal.browser.af;
import com.facebook.ads.internal.browser.an;

public class f extends a {

  private static final String ٴˊ = f.class.getSimpleName();

  private final Context ˆˏ;
  private final String ʾˆ;
  private final Uri יᴵ;

  public f(final Context context, final String beaconUrl,
      final Uri uri) {
    this.ˆˏ = context;
    this.ʾˆ = beaconUrl;
    this.יᴵ = uri;
  }

  /**
   * Opens the whole Uri rather than a "link" parameter, and logs no click beacon through the base
   * helper.
   */
  @Override
  public void ˆˏ() {
    try {
      Log.w("REDIRECTACTION: ", "" + יᴵ.toString());
      an.ٴˊ(ˆˏ, יᴵ, ʾˆ);
    } catch (Exception e) {
      Log.d(ٴˊ, "Failed to open link url: " + יᴵ.toString(), e);
    }
  }

  @Override
  public af ٴˊ() {
    return af.OPEN_LINK;
  }
}
