package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every parcel becomes a BinderWrapper through its Parcel constructor. newArray returns an array
 * of nulls.
 */
final class a implements Parcelable.Creator {
    a() {
    }

    public Object createFromParcel(Parcel source) {
        return ٴˊ(source);
    }

    public Object[] newArray(int size) {
        return ٴˊ(size);
    }

    public BinderWrapper ٴˊ(Parcel source) {
        return new BinderWrapper(source);
    }

    public BinderWrapper[] ٴˊ(int size) {
        return new BinderWrapper[size];
    }
}
