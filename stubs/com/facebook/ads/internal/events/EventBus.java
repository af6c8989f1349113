// Stand-in for the Facebook Audience Network SDK's event bus: post() delivers the event, on the main
// looper after the call returns, to every subscriber registered for the event's class.
package com.facebook.ads.internal.events;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private final List subscribers = new CopyOnWriteArrayList();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void register(EventSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void post(final Event event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Object o : subscribers) {
                    EventSubscriber subscriber = (EventSubscriber) o;
                    if (subscriber.getEventType() == event.getClass()) {
                        subscriber.handle(event);
                    }
                }
            }
        });
    }
}
