/*
 * Action that opens uri itself, not a "link" parameter inside it, and reports OPEN_LINK; unlike
 * the other open-link action it never calls logClick.
 */
package com.facebook.ads.internal.a;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.facebook.ads.internal.browser.af;
import com.facebook.ads.internal.browser.an;

public class f extends a {

  private static final String TAG = f.class.getSimpleName();

  private final Context context;
  private final String beaconUrl;
  private final Uri uri;

  public f(final Context context, final String beaconUrl,
      final Uri uri) {
    this.context = context;
    this.beaconUrl = beaconUrl;
    this.uri = uri;
  }

  @Override
  public void execute() {
    try {
      // The full uri is logged at warn level before every open attempt.
      Log.w("REDIRECTACTION: ", "" + uri.toString());
      an.openUrl(context, uri, beaconUrl);
    } catch (Exception e) {
      // Exceptions from opening are logged at debug level and swallowed.
      Log.d(TAG, "Failed to open link url: " + uri.toString(), e);
    }
  }

  @Override
  public af getActionType() {
    return af.OPEN_LINK;
  }
}
