/*
 * Joins the items of an Iterable into one string with a fixed separator placed only between items,
 * so an empty Iterable yields an empty string.
 */
package com.google.android.gms.common.internal;

import java.util.Iterator;

public class Joiner {
    private final String separator;

    private Joiner(String separator) {
        this.separator = separator;
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    CharSequence toString(Object o) {
        // CharSequence items are appended as they are. Any other item goes through toString, so a
        // null item throws NullPointerException.
        return o instanceof CharSequence ? (CharSequence) o : o.toString();
    }

    public final String join(Iterable iterable) {
        return appendTo(new StringBuilder(), iterable).toString();
    }

    public final StringBuilder appendTo(StringBuilder builder, Iterable iterable) {
        Iterator iterator = iterable.iterator();
        if (iterator.hasNext()) {
            builder.append(toString(iterator.next()));
            while (iterator.hasNext()) {
                builder.append(this.separator);
                builder.append(toString(iterator.next()));
            }
        }
        return builder;
    }
}
