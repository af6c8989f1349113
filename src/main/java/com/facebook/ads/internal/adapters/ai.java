package com.facebook.ads.internal.adapters;

import android.view.MotionEvent;
import android.view.View;

class ai implements View.OnTouchListener {
  final ag owner;

  ai(ag owner) {
    this.owner = owner;
  }

  // On touch up, finishes at once without a skip state, else only when the skip check passes.
  @Override
  public boolean onTouch(View v, MotionEvent e) {
    // Non-up events also return true below, so this listener consumes every touch.
    if (e.getAction() == MotionEvent.ACTION_UP) {
      if (owner.skip == null) {
        owner.activity.finish();
        return true;
      }
      if (!owner.skip.canSkip()) return true;
      // ˑﹳ is called only when the skip time is nonzero. ʻᴵ is always called before finishing.
      if (owner.skip.getSkipSeconds() != 0 &&
          owner.listener != null) owner.listener.ˑﹳ();
      if (owner.listener != null) owner.listener.ʻᴵ();
      owner.activity.finish();
    }
    return true;
  }
}
