/*
 * Turns ValidateAccountRequest objects into parcel data and back. writeToParcel and createTyped
 * must list the same six fields in the same order, and the untyped Creator methods only forward to
 * the typed ones.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Writes and reads a ValidateAccountRequest in constructor order: version, session id, binder,
 * scopes, extras, package name.
 */
final class ValidateAccountRequestCreator implements Parcelable.Creator {
    ValidateAccountRequestCreator() {
    }

    static void writeToParcel(ValidateAccountRequest request, Parcel out, int flags) {
        out.writeInt(request.version);
        // Both leading values are ints, so only their order tells them apart. The reader's first
        // readInt is the version and the second is the session id.
        out.writeInt(request.getSessionId());
        out.writeStrongBinder(request.callbackBinder);
        out.writeTypedArray(request.getScopes(), flags);
        // writeBundle accepts null, and readBundle then returns null, so a request without extras
        // survives the trip.
        out.writeBundle(request.getExtras());
        out.writeString(request.getPackageName());
    }

    public Object createFromParcel(Parcel source) {
        return createTyped(source);
    }

    public Object[] newArray(int size) {
        return newTypedArray(size);
    }

    public ValidateAccountRequest createTyped(Parcel source) {
        // Arguments are evaluated left to right, which keeps each read lined up with the matching
        // write above.
        return new ValidateAccountRequest(source.readInt(), source.readInt(), source.readStrongBinder(),
                source.createTypedArray(Scope.CREATOR), source.readBundle(), source.readString());
    }

    public ValidateAccountRequest[] newTypedArray(int size) {
        return new ValidateAccountRequest[size];
    }
}
