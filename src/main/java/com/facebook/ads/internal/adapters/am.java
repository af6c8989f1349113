/*
 * Completion callback that marks its al owner loaded before notifying the owner's callback, so the
 * callback already sees that state.
 */
package com.facebook.ads.internal.adapters;

class am implements com.facebook.ads.internal.c.a {
    final al owner;

    am(al owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        this.owner.loaded = true;
        this.owner.callback.onLoaded(this.owner);
    }
}
