package com.facebook.ads.internal.adapters;

import java.util.HashMap;

import com.facebook.ads.internal.g.u;

class ac extends com.facebook.ads.internal.g.w {

  final w ٴˊ;

  ac(w owner) {
    this.ٴˊ = owner;
  }

  @Override
  public Class ٴˊ() {
    return com.facebook.ads.internal.m.c.a.a.class;
  }

  @Override
  public void ٴˊ(u event) {
    ٴˊ((com.facebook.ads.internal.m.c.a.a) event);
  }

  /**
   * Both listeners are notified independently, and each is skipped when null. ˈˆ receives a new
   * empty map on every event.
   */
  public void ٴˊ(com.facebook.ads.internal.m.c.a.a event) {
    if (ٴˊ.ﹶˏ != null) {
      ٴˊ.ﹶˏ.ˆˏ(ٴˊ);
    }
    if (ٴˊ.ˈˆ != null) {
      ٴˊ.ˈˆ.ˆˏ(ٴˊ.ˉי, new HashMap());
    }
  }

}
