package com.google.android.gms.common.internal;

import android.os.Looper;
import android.text.TextUtils;

public final class as {
    /**
     * Throws IllegalStateException, with the tag as its message, when called on the main thread.
     */
    public static void ʾˆ(String tag) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(tag);
        }
    }

    /**
     * The opposite check: throws unless called on the main thread.
     */
    public static void ˆˏ(String tag) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(tag);
        }
    }

    /**
     * Argument checks throw IllegalArgumentException, while the ٴˊ(boolean) overloads throw
     * IllegalStateException.
     */
    public static void ˆˏ(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void ˆˏ(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static Object ٴˊ(Object reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException("null reference");
    }

    public static Object ٴˊ(Object reference, Object errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(String.valueOf(errorMessage));
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so both throw.
     */
    public static String ٴˊ(String string) {
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        throw new IllegalArgumentException("Given String is empty or null");
    }

    public static String ٴˊ(String string, Object errorMessage) {
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    public static void ٴˊ(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void ٴˊ(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * The message is formatted only when the check fails, so checks that pass do no formatting.
     */
    public static void ٴˊ(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
