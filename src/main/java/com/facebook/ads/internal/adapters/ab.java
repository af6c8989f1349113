package com.facebook.ads.internal.adapters;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.g.u;
import com.facebook.ads.internal.m.c.a.d;

class ab extends com.facebook.ads.internal.g.w {

  final w ٴˊ;

  ab(w owner) {
    this.ٴˊ = owner;
  }

  @Override
  public Class ٴˊ() {
    return d.class;
  }

  /**
   * The cast holds only for events of the class returned above. Other events throw
   * ClassCastException.
   */
  @Override
  public void ٴˊ(u event) {
    ٴˊ((d) event);
  }

  public void ٴˊ(d event) {
    // Skipped when no ﹶˏ is set.
    if (ٴˊ.ﹶˏ != null) {
      ٴˊ.ﹶˏ.ٴˊ(ٴˊ, AdError.INTERNAL_ERROR);
    }
  }

}
