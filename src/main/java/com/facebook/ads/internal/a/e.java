package com.facebook.ads.internal.a;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.ads.internal.g.j;
import com.facebook.ads.internal.g.l;
import com.facebook.ads.internal.browser.af;

import java.util.Map;

/**
 * Logs an event whose priority and type come from the query parameters of the {@link Uri}.
 */
public class e extends a {

  private static final String TAG = e.class.getSimpleName();

  private final Context context;
  private final String beaconUrl;
  private final Uri uri;
  private final Map params;

  public e(final Context context, final String beaconUrl,
      final Uri uri, final Map params) {
    this.context = context;
    this.beaconUrl = beaconUrl;
    this.uri = uri;
    this.params = params;
  }

  @Override
  public void execute() {
    // This action does not use the base beacon helper. The beacon URL and params go straight to
    // the event call.
    j eventManager = j.getInstance(context);
    l priority = l.IMMEDIATE;
    // The value is an index into l.values(). For example, "1" selects the second constant, while
    // "abc" or "-1" leaves IMMEDIATE.
    String priorityString = uri.getQueryParameter("priority");
    if (!TextUtils.isEmpty(priorityString)) {
      try {
        priority =
            l.values()[Integer.valueOf(priorityString)];
      } catch (Exception e) {
        // keep the default priority when the index is not valid
      }
    }
    // getQueryParameter returns null when "type" is absent, and that null is passed on.
    eventManager.logEvent(beaconUrl, params, uri.getQueryParameter("type"), priority);

  }

  @Override
  public af getActionType() {
    // This action has no af value.
    return null;
  }
}
