/*
 * Abstract base for actions run through execute; logClick sends a non-empty beacon, then always
 * makes the "Click logged" call.
 */
package com.facebook.ads.internal.a;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.internal.g.j;
import com.facebook.ads.internal.browser.af;
import com.facebook.ads.internal.browser.an;

import java.util.Map;

public abstract class a {

  public abstract void execute();

  public abstract af getActionType();

  protected void logClick(
      final Context context, final String beaconUrl, final Map parameters) {
    // A null or empty beacon skips only this block.
    if (!TextUtils.isEmpty(beaconUrl)) {
      j em = j.getInstance(context);
      // Instances of c use ʻᴵ; every other subclass uses ˆˏ.
      if (this instanceof c) {
        em.ʻᴵ(beaconUrl, parameters);
      } else {
        em.ˆˏ(beaconUrl, parameters);
      }
    }

    an.ٴˊ(context, "Click logged");
  }
}
