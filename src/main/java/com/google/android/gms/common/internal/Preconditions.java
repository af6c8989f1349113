/*
 * Static guards that return normally or throw when a condition fails. The thread checks compare
 * the current Looper with the main Looper. The null and empty checks hand the value back, so a
 * call can wrap an expression. Message arguments become text through String.valueOf.
 */
package com.google.android.gms.common.internal;

import android.os.Looper;
import android.text.TextUtils;

public final class Preconditions {
    public static void checkNotMainThread(String tag) {
        // Looper.myLooper() is null on a thread without a looper, and that never equals the main
        // looper, so such threads pass this check and fail checkMainThread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(tag);
        }
    }

    public static void checkMainThread(String tag) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(tag);
        }
    }

    /**
     * Argument checks throw IllegalArgumentException, while the checkState overloads throw
     * IllegalStateException.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static Object checkNotNull(Object reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException("null reference");
    }

    public static Object checkNotNull(Object reference, Object errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(String.valueOf(errorMessage));
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty is true for both null and "", so either one throws.
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        throw new IllegalArgumentException("Given String is empty or null");
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            // The message is formatted only when the check fails. A conversion in the template
            // with no matching argument makes String.format throw its own exception instead.
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
