package com.facebook.ads.internal.adapters;

/**
 * ٴˊ returns a com.facebook.ads.internal.k.a. ˆˏ takes and returns nothing.
 */
public interface a {

  public com.facebook.ads.internal.k.a ٴˊ();
  public void ˆˏ();

}
