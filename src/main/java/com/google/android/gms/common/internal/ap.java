package com.google.android.gms.common.internal;

import java.util.Arrays;

public final class ap {
    public static int ٴˊ(Object... values) {
        return Arrays.hashCode(values);
    }

    public static ar ٴˊ(Object instance) {
        return new ar(instance);
    }

    /**
     * Two nulls are equal, and null never equals a non-null value.
     */
    public static boolean ٴˊ(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
}
