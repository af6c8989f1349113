package com.facebook.ads.internal.adapters;

/**
 * getPlacementType returns a com.facebook.ads.internal.k.a. onDestroy takes and returns nothing.
 */
public interface AdAdapter {

  public com.facebook.ads.internal.k.a getPlacementType();
  public void onDestroy();

}
