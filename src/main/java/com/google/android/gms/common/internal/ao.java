package com.google.android.gms.common.internal;

import java.util.Iterator;

public class ao {
    private final String ٴˊ;

    private ao(String separator) {
        this.ٴˊ = separator;
    }

    public static ao ٴˊ(String separator) {
        return new ao(separator);
    }

    /**
     * A CharSequence is appended as it is. Anything else goes through toString, so a null element
     * throws.
     */
    CharSequence ٴˊ(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : o.toString();
    }

    public final String ٴˊ(Iterable iterable) {
        return ٴˊ(new StringBuilder(), iterable).toString();
    }

    /**
     * The separator goes only between elements: ["a", "b", "c"] with ", " gives "a, b, c". An
     * empty iterable leaves the builder unchanged.
     */
    public final StringBuilder ٴˊ(StringBuilder builder, Iterable iterable) {
        Iterator iterator = iterable.iterator();
        if (iterator.hasNext()) {
            builder.append(ٴˊ(iterator.next()));
            while (iterator.hasNext()) {
                builder.append(this.ٴˊ);
                builder.append(ٴˊ(iterator.next()));
            }
        }
        return builder;
    }
}
