package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

public final class ar {
    private final Object ˆˏ;
    private final List ٴˊ;

    ar(Object instance) {
        // A null instance throws at once.
        this.ˆˏ = as.ٴˊ(instance);
        this.ٴˊ = new ArrayList();
    }

    /**
     * Produces, for example, Name{a=1, b=2}. Names must be non-null; a null value prints as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(100).append(this.ˆˏ.getClass().getSimpleName()).append('{');
        int size = this.ٴˊ.size();
        for (int i = 0; i < size; i++) {
            builder.append((String) this.ٴˊ.get(i));
            if (i < size - 1) {
                builder.append(", ");
            }
        }
        return builder.append('}').toString();
    }

    public ar ٴˊ(String name, Object value) {
        this.ٴˊ.add(((String) as.ٴˊ((Object) name)) + "=" + value);
        return this;
    }
}
