package com.facebook.ads.internal.adapters;

import android.view.View;

import com.facebook.ads.AdError;

class ae implements com.facebook.ads.a.a {

  final ad ˆˏ;
  final ag ٴˊ;

  ae(ad adapter, ag controller) {
    this.ˆˏ = adapter;
    this.ٴˊ = controller;
  }

  @Override
  public void ʾˆ(at ad) {
    ˆˏ.ˎـ.ˆˏ(ˆˏ);
  }

  @Override
  public void ˆˏ(at ad) {
    ˆˏ.ˎـ.ٴˊ(ˆˏ, "", true);
  }

  @Override
  public void יᴵ(at ad) {

  }

  @Override
  public void ٴˊ(at ad) {
    // ˑﹳ is set before the null check, so it is recorded even without ˎـ.
    ˆˏ.ˑﹳ = true;
    if (ˆˏ.ˎـ != null) ˆˏ.ˎـ.ٴˊ(ˆˏ);
  }

  @Override
  public void ٴˊ(at shownAd, View view) {
    // Stores the controller's ˑˆ() value and then registers the controller in ad.ٴˊ under ˆˏ.ˆˏ.
    ˆˏ.ʿﹳ = ٴˊ.ˑˆ();
    ad.ٴˊ.put(ˆˏ.ˆˏ, ٴˊ);
  }

  @Override
  public void ٴˊ(at ad, AdError error) {
    // The controller's ﹳˊ runs before the error reaches the listener.
    ٴˊ.ﹳˊ();
    ˆˏ.ˎـ.ٴˊ(ˆˏ, error);
  }

}
