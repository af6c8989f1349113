// Stand-in for the CM ad SDK's thread helper of its video player: post runs the task on the main
// looper, as ThreadUtils.post does.
package com.cmcm.utils;

public class ThreadHelper {
    public static void post(Runnable task) {
        ThreadUtils.post(task);
    }
}
