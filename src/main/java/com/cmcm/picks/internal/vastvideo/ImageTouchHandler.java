/*
 * Moves a DynamicImageView's image by dragging and holds the latest tilt readings for tilt-driven
 * scrolling. Each touch event averages all pointer positions into a centroid. While dragging, it
 * translates the view's image matrix by the centroid's change and applies it. Sensor events store
 * x and y tilt, which ScrollAnimator reads on every frame; startAnimator and stopAnimator keep at
 * most one animator running.
 */
package com.cmcm.picks.internal.vastvideo;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.MotionEvent;
import android.view.VelocityTracker;

class ImageTouchHandler implements SensorEventListener {
   final DynamicImageView view;
   ScrollAnimator scrollAnimator;
   /**
    * Latest sensor x and y readings, polled by the scroll animator rather than pushed to it.
    */
   float tiltX;
   float tiltY;
   private VelocityTracker velocityTracker;
   /**
    * Pointer count from the previous event. A change re-anchors the centroid and stops the drag,
    * so adding or lifting a finger does not make the image jump.
    */
   private float previousPointerCount;
   private boolean isDragging;
   private float lastCenterX;
   private float lastCenterY;

   ImageTouchHandler(DynamicImageView view) {
      this.view = view;
      this.tiltX = 0.0F;
      this.tiltY = 0.0F;
   }

   public boolean onTouchEvent(MotionEvent event) {
      int pointerCount = event.getPointerCount();
      float centerY = 0.0F;
      float centerX = 0.0F;

      // Average position of all pointers.
      for(int i = 0; i < pointerCount; ++i) {
         centerX += event.getX(i);
         centerY += event.getY(i);
      }

      centerX /= pointerCount;
      centerY /= pointerCount;
      if(pointerCount != this.previousPointerCount) {
         this.isDragging = false;
         if(this.velocityTracker != null) {
            this.velocityTracker.clear();
         }

         this.lastCenterX = centerX;
         this.lastCenterY = centerY;
      }

      this.previousPointerCount = pointerCount;
      switch(event.getAction()) {
      // ACTION_DOWN reuses or obtains a velocity tracker and anchors the drag at the touch point.
      case MotionEvent.ACTION_DOWN:
         if(this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
         } else {
            this.velocityTracker.clear();
         }

         this.velocityTracker.addMovement(event);
         this.lastCenterX = centerX;
         this.lastCenterY = centerY;
         this.isDragging = false;
         break;
      // ACTION_UP and ACTION_CANCEL end the gesture. Setting the pointer count to 0 makes the next
      // gesture re-anchor.
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
         this.isDragging = false;
         this.previousPointerCount = 0.0F;
         if(this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
         }
         break;
      // ACTION_MOVE starts a drag on any nonzero movement. A centroid moving from (100,200) to
      // (110,195) translates the image by (10,-5).
      case MotionEvent.ACTION_MOVE:
         float dx = centerX - this.lastCenterX;
         float dy = centerY - this.lastCenterY;
         if(!this.isDragging) {
            this.isDragging = Math.sqrt(dx * dx + dy * dy) > 0.0D;
         }

         if(this.isDragging) {
            // With no drawable the matrix is left alone, but the anchor still moves, so a drawable
            // set mid-gesture does not receive the accumulated offset.
            if(this.view.getDrawable() != null) {
               this.view.imageMatrix.postTranslate(dx, dy);
               this.view.applyMatrix();
            }

            this.lastCenterX = centerX;
            this.lastCenterY = centerY;
            if(this.velocityTracker != null) {
               this.velocityTracker.addMovement(event);
            }
         }
      }

      // Returns true for every event, including actions not handled by the switch.
      return true;
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      // Keeps only the first two sensor values; any others are ignored.
      this.tiltX = event.values[0];
      this.tiltY = event.values[1];
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   /**
    * Creates and posts a new animator only when none is held, so repeated calls do not start
    * parallel loops.
    */
   final void startAnimator() {
      if(this.scrollAnimator == null) {
         this.scrollAnimator = new ScrollAnimator(this);
         this.view.postOnAnimation(this.scrollAnimator);
      }

   }

   /**
    * Sets the stop flag before removing pending posts, so a frame already running will not repost.
    * Dropping the reference lets the next startAnimator create a fresh one.
    */
   final void stopAnimator() {
      if(this.scrollAnimator != null) {
         this.scrollAnimator.stop();
         this.view.removeCallbacks(this.scrollAnimator);
         this.scrollAnimator = null;
      }

   }
}
