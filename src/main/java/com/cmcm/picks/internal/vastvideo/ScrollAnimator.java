/*
 * Per-frame runnable that pans the touch handler's view image using the handler's latest tilt.
 * Each frame it moves up to 8 units per axis while a slowly moving offset follows the tilt. It
 * reposts itself until stop is called.
 */
package com.cmcm.picks.internal.vastvideo;

import android.support.v4.view.ViewCompat;

class ScrollAnimator implements Runnable {
   final ImageTouchHandler owner;
   private float offsetX;
   private float offsetY;
   private boolean stopped;
   /**
    * maxStep is the translation per frame and stepIncrement is how far the offset follows the tilt
    * each frame. A tilt within tiltThreshold of the offset gives no step, unless the tilt itself
    * is beyond edgeThreshold.
    */
   private float maxStep;
   private float stepIncrement;
   private float tiltThreshold;
   private float edgeThreshold;

   public ScrollAnimator(ImageTouchHandler owner) {
      this.owner = owner;
      this.offsetX = 0.0F;
      this.offsetY = 0.0F;
      this.stopped = false;
      this.maxStep = 8.0F;
      this.stepIncrement = 0.1F;
      this.tiltThreshold = 0.5F;
      this.edgeThreshold = 2.0F;
   }

   @Override
   public void run() {
      if(!this.stopped) {
         float stepX = 0.0F;
         float stepY = 0.0F;
         // Example: tiltX 1.0 with offsetX 0.3 differs by 0.7, so the image moves 8 and offsetX
         // becomes 0.4. Near offsetX 0.5 the difference stops exceeding 0.5 and this branch ends.
         if(this.owner.tiltX - this.offsetX > this.tiltThreshold) {
            stepX = this.maxStep;
            this.offsetX += this.stepIncrement;
         } else if(this.owner.tiltX - this.offsetX < -this.tiltThreshold) {
            stepX = -this.maxStep;
            this.offsetX -= this.stepIncrement;
         }

         if(this.owner.tiltY - this.offsetY > this.tiltThreshold) {
            stepY = this.maxStep;
            this.offsetY += this.stepIncrement;
         } else if(this.owner.tiltY - this.offsetY < -this.tiltThreshold) {
            stepY = -this.maxStep;
            this.offsetY -= this.stepIncrement;
         }

         // Keep moving while the device is tilted strongly.
         if(stepX == 0.0F) {
            if(this.owner.tiltX > this.edgeThreshold) {
               stepX = this.maxStep;
            } else if(this.owner.tiltX < -this.edgeThreshold) {
               stepX = -this.maxStep;
            }
         }

         if(stepY == 0.0F) {
            if(this.owner.tiltY > this.edgeThreshold) {
               stepY = this.maxStep;
            } else if(this.owner.tiltY < -this.edgeThreshold) {
               stepY = -this.maxStep;
            }
         }

         float translateX;
         float translateY;
         // Sensor axes are swapped when the screen is rotated.
         if(VastUtils.isRotated(this.owner.view.getContext())) {
            translateX = stepY;
            translateY = stepX;
         } else {
            translateX = stepX;
            translateY = stepY;
         }

         this.owner.view.imageMatrix.postTranslate(translateX, translateY);
         this.owner.view.applyMatrix();
         // Reposting at the end of each frame keeps the loop alive. stop only sets the flag, so
         // the next run returns without reposting.
         ViewCompat.postOnAnimation(this.owner.view, this);
      }
   }

   public void stop() {
      this.stopped = true;
   }
}
