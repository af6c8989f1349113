package com.facebook.ads.internal.adapters;

class ah implements com.facebook.ads.w {
  final ag ٴˊ;

  ah(ag owner) {
    this.ٴˊ = owner;
  }

  // Consumes the back press while the skip check fails; otherwise notifies the listener and finishes.
  @Override
  public boolean ٴˊ() {
    // Without ˉⁱ nothing runs and false lets the back press go through.
    if (ٴˊ.ˉⁱ != null) {
      if (!ٴˊ.ˉⁱ.ٴˊ()) return true;
      // ˑﹳ fires only for a nonzero skip time. ʻᴵ fires before finishing.
      if (ٴˊ.ˉⁱ.getSkipSeconds() != 0 && ٴˊ.ٴˊ != null) ٴˊ.ٴˊ.ˑﹳ();
      if (ٴˊ.ٴˊ != null) ٴˊ.ٴˊ.ʻᴵ();
      ٴˊ.ˈˆ.finish();
    }
    return false;
  }
}
