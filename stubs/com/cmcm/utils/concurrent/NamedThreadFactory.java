// Stand-in for the CM ad SDK's thread factory: create gives a factory of threads with that name.
package com.cmcm.utils.concurrent;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory {
    public static ThreadFactory create(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable task) {
                return new Thread(task, name);
            }
        };
    }
}
