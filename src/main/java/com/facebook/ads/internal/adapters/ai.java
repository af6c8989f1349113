package com.facebook.ads.internal.adapters;

import android.view.MotionEvent;
import android.view.View;

class ai implements View.OnTouchListener {
  final ag ٴˊ;

  ai(ag owner) {
    this.ٴˊ = owner;
  }

  // On touch up, finishes at once without a skip state, else only when the skip check passes.
  @Override
  public boolean onTouch(View v, MotionEvent e) {
    // Non-up events also return true below, so this listener consumes every touch.
    if (e.getAction() == MotionEvent.ACTION_UP) {
      if (ٴˊ.ˉⁱ == null) {
        ٴˊ.ˈˆ.finish();
        return true;
      }
      if (!ٴˊ.ˉⁱ.ٴˊ()) return true;
      // ˑﹳ is called only when the skip time is nonzero. ʻᴵ is always called before finishing.
      if (ٴˊ.ˉⁱ.getSkipSeconds() != 0 &&
          ٴˊ.ٴˊ != null) ٴˊ.ٴˊ.ˑﹳ();
      if (ٴˊ.ٴˊ != null) ٴˊ.ٴˊ.ʻᴵ();
      ٴˊ.ˈˆ.finish();
    }
    return true;
  }
}
