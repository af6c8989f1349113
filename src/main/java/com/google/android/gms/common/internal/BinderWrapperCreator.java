/*
 * Parcelable.Creator for BinderWrapper: the untyped createFromParcel and newArray forward to typed
 * versions, which call the Parcel constructor or allocate an array whose slots are all null.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class BinderWrapperCreator implements Parcelable.Creator {
    BinderWrapperCreator() {
    }

    public Object createFromParcel(Parcel source) {
        return createTyped(source);
    }

    public Object[] newArray(int size) {
        return newTypedArray(size);
    }

    public BinderWrapper createTyped(Parcel source) {
        return new BinderWrapper(source);
    }

    public BinderWrapper[] newTypedArray(int size) {
        return new BinderWrapper[size];
    }
}
