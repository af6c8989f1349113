/*
 * Event handler bound to owner: it subscribes to type d and answers each such event by reporting
 * AdError.INTERNAL_ERROR to owner's listener.
 */
package com.facebook.ads.internal.adapters;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.g.u;
import com.facebook.ads.internal.m.c.a.d;

class ab extends com.facebook.ads.internal.g.w {

  final w owner;

  ab(w owner) {
    this.owner = owner;
  }

  @Override
  public Class getEventType() {
    return d.class;
  }

  @Override
  public void handle(u event) {
    // The cast relies on getEventType; any other event type would throw ClassCastException.
    handle((d) event);
  }

  public void handle(d event) {
    // Skipped when no listener is set.
    if (owner.listener != null) {
      owner.listener.onError(owner, AdError.INTERNAL_ERROR);
    }
  }

}
