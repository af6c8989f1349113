package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one binder through a parcel; BinderWrapperCreator carries it back out through the Parcel
 * constructor.
 */
public final class BinderWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BinderWrapperCreator();
    private IBinder binder;

    BinderWrapper(Parcel source) {
        this.binder = source.readStrongBinder();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(this.binder);
    }
}
