package com.facebook.ads.internal.adapters;

import android.view.View;

import com.facebook.ads.AdError;

class ae implements com.facebook.ads.a.a {

  final ad adapter;
  final ag controller;

  ae(ad adapter, ag controller) {
    this.adapter = adapter;
    this.controller = controller;
  }

  @Override
  public void ʾˆ(at ad) {
    adapter.listener.ˆˏ(adapter);
  }

  @Override
  public void ˆˏ(at ad) {
    adapter.listener.ٴˊ(adapter, "", true);
  }

  @Override
  public void יᴵ(at ad) {

  }

  @Override
  public void ٴˊ(at ad) {
    // ˑﹳ is set before the null check, so it is recorded even without listener.
    adapter.ˑﹳ = true;
    if (adapter.listener != null) adapter.listener.ٴˊ(adapter);
  }

  @Override
  public void ٴˊ(at shownAd, View view) {
    // Stores the controller's ˑˆ() value and then registers the controller in ad.controllers
    // under adapter.id.
    adapter.ʿﹳ = controller.ˑˆ();
    ad.controllers.put(adapter.id, controller);
  }

  @Override
  public void onError(at ad, AdError error) {
    // The controller's ﹳˊ runs before the error reaches the listener.
    controller.ﹳˊ();
    adapter.listener.onError(adapter, error);
  }

}
