/*
 * Builds a string like Point{x=1, y=2} from name=value pairs in the order they were added; add
 * returns the helper so calls chain.
 */
package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

public final class ToStringHelper {
    private final Object instance;
    private final List entries;

    ToStringHelper(Object instance) {
        this.instance = Preconditions.checkNotNull(instance);
        this.entries = new ArrayList();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(100).append(this.instance.getClass().getSimpleName()).append('{');
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            builder.append((String) this.entries.get(i));
            // The comma goes only between entries, so there is none after the last; with no
            // entries the result is Point{}.
            if (i < size - 1) {
                builder.append(", ");
            }
        }
        return builder.append('}').toString();
    }

    public ToStringHelper add(String name, Object value) {
        // The name must not be null; a null value prints as "null".
        this.entries.add(((String) Preconditions.checkNotNull(name)) + "=" + value);
        return this;
    }
}
