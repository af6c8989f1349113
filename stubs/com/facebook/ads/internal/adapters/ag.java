// Stand-in for the Facebook Audience Network SDK's controller of a full-screen ad activity (obfuscated
// com.facebook.ads.internal.adapters.ag): the activity, its skip state and listener that the back and
// touch handlers ah and ai use; ˑˆ() gives when it was made and ﹳˊ() closes the activity.
package com.facebook.ads.internal.adapters;

import android.app.Activity;
import android.os.SystemClock;

public class ag {
    Activity activity;
    Skip skip;
    Listener listener;
    private final long shownAt = SystemClock.elapsedRealtime();

    public long ˑˆ() {
        return shownAt;
    }

    public void ﹳˊ() {
        activity.finish();
    }

    public interface Skip {
        boolean canSkip();

        int getSkipSeconds();
    }

    public interface Listener {
        void ˑﹳ();

        void ʻᴵ();
    }
}
