// Stand-in for the 3D render engine's log.
package com.render.engine.util;

import android.util.Log;

public class GlLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
