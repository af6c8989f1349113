// Stand-in for the Google Mobile Ads SDK's rate limiter (obfuscated com.google.android.gms.b.sm): ٴˊ()
// is true at most once per interval, given in milliseconds.
package com.google.android.gms.b;

import android.os.SystemClock;

public class sm {
    private final long interval;
    private long last = -1;

    public sm(long interval) {
        this.interval = interval;
    }

    public synchronized boolean ٴˊ() {
        long now = SystemClock.elapsedRealtime();
        if (last >= 0 && now - last < interval) {
            return false;
        }
        last = now;
        return true;
    }
}
