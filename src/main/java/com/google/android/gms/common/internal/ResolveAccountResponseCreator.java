/*
 * Turns ResolveAccountResponse objects into parcel data and back. writeToParcel and createTyped
 * must handle the same five fields in the same order, and the untyped Creator methods only forward
 * to the typed ones.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Writes and reads a ResolveAccountResponse in constructor order: version, account accessor binder,
 * connection result, save-default flag, from-cache flag.
 */
final class ResolveAccountResponseCreator implements Parcelable.Creator {
    ResolveAccountResponseCreator() {
    }

    static void writeToParcel(ResolveAccountResponse response, Parcel out, int flags) {
        out.writeInt(response.version);
        out.writeStrongBinder(response.accountAccessorBinder);
        out.writeParcelable(response.getConnectionResult(), flags);
        // Parcel has no boolean write here, so each flag travels as an int: 1 for true and 0 for
        // false.
        out.writeInt(response.getSaveDefaultAccount() ? 1 : 0);
        out.writeInt(response.isFromCache() ? 1 : 0);
    }

    public Object createFromParcel(Parcel source) {
        return createTyped(source);
    }

    public Object[] newArray(int size) {
        return newTypedArray(size);
    }

    public ResolveAccountResponse createTyped(Parcel source) {
        // Any nonzero int reads as true. The two flags are read in the order they were written,
        // save-default before from-cache, so swapping either side would swap their values.
        return new ResolveAccountResponse(source.readInt(), source.readStrongBinder(),
                source.readParcelable(ConnectionResult.class.getClassLoader()),
                source.readInt() != 0, source.readInt() != 0);
    }

    public ResolveAccountResponse[] newTypedArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
