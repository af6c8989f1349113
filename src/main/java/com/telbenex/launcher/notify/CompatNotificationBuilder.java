/*
 * Wraps the platform notification builder so callers can use newer setters on any API level. Each
 * overridden setter forwards to an IfSupported variant, which calls the framework method only when
 * the running SDK is at least the level that added it and otherwise drops the value. The
 * IfSupported methods return this builder, so chains keep the subclass type. build chooses between
 * build and the older getNotification by SDK.
 */
package com.telbenex.launcher.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

@SuppressLint("NewApi")
public class CompatNotificationBuilder extends Notification.Builder {
    public CompatNotificationBuilder(Context context) {
        super(context);
    }

    @Override
    public Notification.Builder addAction(int icon, CharSequence title, PendingIntent intent) {
        // Routing the public overrides through the guarded methods gives code that holds this
        // object as a plain Notification.Builder the same version checks.
        return addActionIfSupported(icon, title, intent);
    }

    @Override
    @SuppressLint("NewApi")
    public Notification.Builder setExtras(Bundle extras) {
        return setExtrasIfSupported(extras);
    }

    @Override
    public Notification.Builder setPriority(int pri) {
        return setPriorityIfSupported(pri);
    }

    @Override
    @SuppressLint("NewApi")
    public Notification.Builder setShowWhen(boolean show) {
        return setShowWhenIfSupported(show);
    }

    @Override
    @SuppressLint("NewApi")
    public Notification.Builder setStyle(Notification.Style style) {
        return setStyleIfSupported(style);
    }

    @Override
    public Notification.Builder setSubText(CharSequence text) {
        return setSubTextIfSupported(text);
    }

    @Override
    public Notification.Builder setUsesChronometer(boolean b) {
        return setUsesChronometerIfSupported(b);
    }

    public CompatNotificationBuilder addActionIfSupported(int icon, CharSequence title,
            PendingIntent intent) {
        // Actions need API 16; on older devices the call does nothing and the notification is
        // built without the button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.addAction(icon, title, intent);
        }

        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public Notification build() {
        // build exists from API 16, so earlier releases fall back to the deprecated
        // getNotification to produce the Notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return super.build();
        } else {
            return super.getNotification();
        }
    }

    @SuppressLint("NewApi")
    public CompatNotificationBuilder setExtrasIfSupported(Bundle extras) {
        // Below API 20 the extras are discarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            super.setExtras(extras);
        }

        return this;
    }

    public CompatNotificationBuilder setPriorityIfSupported(int pri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.setPriority(pri);
        }

        return this;
    }

    @SuppressLint("NewApi")
    public CompatNotificationBuilder setShowWhenIfSupported(boolean show) {
        // setShowWhen needs API 17, one level above the other guarded setters, so on API 16 the
        // timestamp setting stays at the framework default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            super.setShowWhen(show);
        }

        return this;
    }

    @SuppressLint("NewApi")
    public CompatNotificationBuilder setStyleIfSupported(Notification.Style style) {
        // Below API 16 the style, such as the big-picture style ThemeNotifier passes in, is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.setStyle(style);
        }

        return this;
    }

    public CompatNotificationBuilder setSubTextIfSupported(CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.setSubText(text);
        }

        return this;
    }

    public CompatNotificationBuilder setUsesChronometerIfSupported(boolean b) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.setUsesChronometer(b);
        }

        return this;
    }
}
