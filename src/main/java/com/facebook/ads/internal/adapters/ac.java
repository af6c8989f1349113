package com.facebook.ads.internal.adapters;

import java.util.HashMap;

import com.facebook.ads.internal.g.u;

class ac extends com.facebook.ads.internal.g.w {

  final w owner;

  ac(w owner) {
    this.owner = owner;
  }

  @Override
  public Class getEventType() {
    return com.facebook.ads.internal.m.c.a.a.class;
  }

  @Override
  public void handle(u event) {
    handle((com.facebook.ads.internal.m.c.a.a) event);
  }

  /**
   * Both listeners are notified independently, and each is skipped when null. eventManager
   * receives a new empty map on every event.
   */
  public void handle(com.facebook.ads.internal.m.c.a.a event) {
    if (owner.listener != null) {
      owner.listener.ˆˏ(owner);
    }
    if (owner.eventManager != null) {
      owner.eventManager.ˆˏ(owner.url, new HashMap());
    }
  }

}
