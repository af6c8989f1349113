/*
 * Action that logs the click, then opens the URL held in the "link" query parameter of uri, and
 * reports itself as OPEN_LINK.
 */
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

  private static final String TAG = d.class.getSimpleName();

  private final Context context;
  private final String beaconUrl;
  private final Uri uri;
  private final Map params;

  public d(final Context context, final String beaconUrl,
      final Uri uri, final Map params) {
    this.context = context;
    this.beaconUrl = beaconUrl;
    this.uri = uri;
    this.params = params;
  }

  @Override
  public void execute() {
    // This runs before the open attempt, so the click is logged even if opening fails; it sits
    // outside the try, so its exceptions propagate.
    logClick(context, beaconUrl, params);
    try {
      an.openUrl(
          context, Uri.parse(uri.getQueryParameter("link")), beaconUrl);
    } catch (Exception e) {
      // Any exception from parsing or opening is logged at debug level with the whole uri and not
      // rethrown.
      Log.d(TAG, "Failed to open link url: " + uri.toString(), e);
    }
  }

  @Override
  public af getActionType() {
    return af.OPEN_LINK;
  }
}
