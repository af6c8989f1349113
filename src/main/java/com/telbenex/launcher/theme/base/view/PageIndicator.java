/*
 * Shows a row of page markers, with at most windowSize of them attached at a time; windowSize
 * defaults to 15. The window slides so the active page stays near its middle. The markers list
 * holds every marker in page order. updateMarkers derives the visible range [start, end) from that
 * list, detaches children outside it, attaches missing ones at their slot, and sets each marker
 * active or inactive. visibleRange keeps the previous window. When the window moves, markers snap
 * to their new state instead of fading. Non-animated updates switch the layout transitions off for
 * the duration.
 */
package com.telbenex.launcher.theme.base.view;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telbenex.launcher.theme.base.R;

import java.util.ArrayList;

public class PageIndicator extends LinearLayout {
    private LayoutInflater inflater;

    private int windowSize;
    private int activeIndex;
    /**
     * The [start, end) window applied by the last updateMarkers call, used to detect a shift.
     */
    private int[] visibleRange = new int[2];
    private ArrayList<PageIndicatorMarker> markers = new ArrayList<PageIndicatorMarker>();

   public PageIndicator(Context context) {
       this(context, null);
   }

   public PageIndicator(Context context, AttributeSet attrs) {
       this(context, attrs, 0);
   }

   public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
       super(context, attrs, defStyle);
       TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator, defStyle, 0);
       windowSize = a.getInteger(R.styleable.PageIndicator_windowSize, 15);
       visibleRange[0] = visibleRange[1] = 0;
       inflater = LayoutInflater.from(context);
       a.recycle();
       getLayoutTransition().setDuration(175);
   }

   @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
   private void enableTransitions() {
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
           LayoutTransition t = getLayoutTransition();
           t.enableTransitionType(LayoutTransition.APPEARING);
           t.enableTransitionType(LayoutTransition.DISAPPEARING);
           t.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
           t.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
       }
   }

   @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
   private void disableTransitions() {
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
           LayoutTransition t = getLayoutTransition();
           t.disableTransitionType(LayoutTransition.APPEARING);
           t.disableTransitionType(LayoutTransition.DISAPPEARING);
           t.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
           t.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
       }
   }

   void updateMarkers(int activeIndex, boolean animate) {
       if (activeIndex < 0) {
           // A negative index only logs a stack trace; the window is still computed, clamped at 0.
           new Throwable().printStackTrace();
       }
       
       int maxMarkers = Math.min(markers.size(), windowSize);
       int mid = maxMarkers / 2;
       float midF = maxMarkers / 2.0f;
       // Example with 20 markers, window 15 and active page 12: mid = 7, so end = 5 and then
       // min(20, 20) = 20, and start = 5, making pages 5–19 visible. With active page 3, end = 0
       // and then 15, so start = 0.
       int end = Math.max(0, activeIndex - mid);
       end = Math.min(markers.size(), end + windowSize);
       int start = end - Math.min(markers.size(), maxMarkers);
       mid = start + (end - start) / 2; // the actual midpoint of the bounding box
       
       if ((end == markers.size())) {
       }
       
       boolean changed = (visibleRange[0] != start) || (visibleRange[1] != end);
       if (!animate) disableTransitions();
       // remove all markers that are not visible and insert all visible ones
       for (int i = getChildCount() - 1; i >= 0; i--) {
           PageIndicatorMarker marker = (PageIndicatorMarker) getChildAt(i);
           int index = markers.indexOf(marker);
           if (index < start || index >= end) { // !visible
               removeView(marker);
           }
       }

       for (int i = 0; i < markers.size(); i++) {
           PageIndicatorMarker marker = markers.get(i);
           if (start <= i && i < end) { // visible
               if (indexOfChild(marker) < 0) {
                   // Visible markers are visited in ascending order and earlier ones are already
                   // attached, so i - start is this marker's slot in the row.
                   addView(marker, i - start);
               }
               if (i == activeIndex) {
                   // The state snaps when the window moved, and fades when only the active page
                   // changed.
                   marker.animateToActive(changed);
               } else {
                   marker.animateToInactive(changed);
               }
           } else { // !visible
               // Markers outside the window are reset to inactive at once, so they appear
               // correctly if the window later reaches them.
               marker.animateToInactive(true);
           }
       }
       if (!animate) enableTransitions();
       visibleRange[0] = start;
       visibleRange[1] = end;
   }

   public void addMarker(int index, PageIndicatorStyle style, boolean animate) {
       // Clamps to [0, size]: with 5 markers, -3 inserts at 0 and 99 appends at 5. activeIndex is
       // not adjusted for the insertion.
       index = Math.max(0, Math.min(index, markers.size()));
       PageIndicatorMarker marker = (PageIndicatorMarker) inflater.inflate(R.layout.page_indicator_marker, this, false);
       marker.setDrawables(style.currentResId,  style.defaultResId);
       markers.add(index, marker);
       updateMarkers(activeIndex, animate);
  }

   public void setActiveMarker(int activeIndex) {
       this.activeIndex = activeIndex;
       // Changing the active page is always applied without layout transitions.
       updateMarkers(activeIndex, false);
   }

   public void applyMarkerDrawables() {
       // Overwrites every marker's drawables, including those set from a style in addMarker, with
       // the default pair.
       final int current = R.drawable.ic_pageindicator_current;
       final int defaults = R.drawable.ic_pageindicator_default;

       if (markers != null) {
           for (PageIndicatorMarker marker : markers) {
               marker.setDrawables(current, defaults);
           }
       }
   }
}
