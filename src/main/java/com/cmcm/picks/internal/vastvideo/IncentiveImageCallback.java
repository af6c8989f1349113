/*
 * Stores a loaded cover bitmap in the activity's coverRef as a weak reference. A failure or a null
 * bitmap sets coverRef to null, so readers must check both the reference and the bitmap it holds.
 */
package com.cmcm.picks.internal.vastvideo;

import android.graphics.Bitmap;

import com.cmcm.adsdk.ImageLoadCallback;

import java.lang.ref.WeakReference;

class IncentiveImageCallback implements ImageLoadCallback {
   final IncentiveVideoPlayActivity activity;

   IncentiveImageCallback(IncentiveVideoPlayActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(String message) {
      this.activity.coverRef = null;
   }

   @Override
   public void onSuccess(Bitmap bitmap) {
      if(bitmap != null) {
         this.activity.coverRef = new WeakReference(bitmap);
      } else {
         this.activity.coverRef = null;
      }

   }
}
