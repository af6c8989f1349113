/*
 * Stores a loaded icon bitmap in the activity's iconRef as a weak reference, which does not keep
 * the bitmap alive. A failure or a null bitmap sets iconRef to null.
 */
package com.cmcm.picks.internal.vastvideo;

import android.graphics.Bitmap;

import com.cmcm.adsdk.ImageLoadCallback;

import java.lang.ref.WeakReference;

class IncentiveIconCallback implements ImageLoadCallback {
   final IncentiveVideoPlayActivity activity;

   IncentiveIconCallback(IncentiveVideoPlayActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(String message) {
      this.activity.iconRef = null;
   }

   @Override
   public void onSuccess(Bitmap bitmap) {
      if(bitmap != null) {
         this.activity.iconRef = new WeakReference(bitmap);
      } else {
         this.activity.iconRef = null;
      }

   }
}
