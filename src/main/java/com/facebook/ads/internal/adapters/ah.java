package com.facebook.ads.internal.adapters;

class ah implements com.facebook.ads.w {
  final ag owner;

  ah(ag owner) {
    this.owner = owner;
  }

  // Consumes the back press while the skip check fails; otherwise notifies the listener and finishes.
  @Override
  public boolean onBackPressed() {
    // Without skip nothing runs and false lets the back press go through.
    if (owner.skip != null) {
      if (!owner.skip.canSkip()) return true;
      // ˑﹳ fires only for a nonzero skip time. ʻᴵ fires before finishing.
      if (owner.skip.getSkipSeconds() != 0 && owner.listener != null) owner.listener.ˑﹳ();
      if (owner.listener != null) owner.listener.ʻᴵ();
      owner.activity.finish();
    }
    return false;
  }
}
