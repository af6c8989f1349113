// Stand-in for the 3D render engine's event scheduler: the render thread is the main looper here,
// so queued events, posts and delayed posts all run there in order.
package com.render.engine;

import android.os.Handler;
import android.os.Looper;

public class Scheduler extends Handler {
    public Scheduler() {
        super(Looper.getMainLooper());
    }

    public void queueEvent(Runnable event) {
        post(event);
    }
}
