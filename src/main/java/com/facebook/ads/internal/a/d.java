package com.facebook.ads.internal.a;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.facebook.ads.internal.browser.af;
import com.facebook.ads.internal.browser.an;

import java.util.Map;

/**
 * Generic open link action.
 * <p/>
 * Opens the URL taken from the "link" query parameter of the {@link Uri}.
 */
public class d extends a {

  private static final String ٴˊ = d.class.getSimpleName();

  private final Context ˆˏ;
  private final String ʾˆ;
  private final Uri יᴵ;
  private final Map ˎـ;

  public d(final Context context, final String beaconUrl,
      final Uri uri, final Map params) {
    this.ˆˏ = context;
    this.ʾˆ = beaconUrl;
    this.יᴵ = uri;
    this.ˎـ = params;
  }

  @Override
  public void ˆˏ() {
    // The beacon is logged before the link opens, so the click is still recorded if opening fails.
    ٴˊ(ˆˏ, ʾˆ, ˎـ);
    // Any exception from parsing or opening the "link" value is logged at debug level and not
    // rethrown.
    try {
      an.ٴˊ(
          ˆˏ, Uri.parse(יᴵ.getQueryParameter("link")), ʾˆ);
    } catch (Exception e) {
      Log.d(ٴˊ, "Failed to open link url: " + יᴵ.toString(), e);
    }
  }

  @Override
  public af ٴˊ() {
    return af.OPEN_LINK;
  }
}
