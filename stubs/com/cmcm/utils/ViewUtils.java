// Stand-in for the CM ad SDK's view helper: track runs the tracker once the view is attached and
// laid out (a post to the view's queue).
package com.cmcm.utils;

import android.view.View;

public class ViewUtils {
    public static void track(ImpressionTracker tracker, View view) {
        if (view != null) {
            view.post(tracker);
        }
    }
}
