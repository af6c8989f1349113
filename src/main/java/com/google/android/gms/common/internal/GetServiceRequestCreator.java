/*
 * Turns GetServiceRequest objects into parcel data and back. The static writeToParcel and
 * createTyped must list the same fields in the same order, and the untyped Creator methods only
 * forward to the typed ones.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Writes and reads a GetServiceRequest in constructor order: version, service id, client version,
 * package name, account binder, scopes, extras, account. Null values read back as null.
 */
final class GetServiceRequestCreator implements Parcelable.Creator {
    GetServiceRequestCreator() {
    }

    static void writeToParcel(GetServiceRequest request, Parcel out, int flags) {
        out.writeInt(request.version);
        out.writeInt(request.serviceId);
        out.writeInt(request.clientVersion);
        out.writeString(request.packageName);
        out.writeStrongBinder(request.accountBinder);
        out.writeTypedArray(request.scopes, flags);
        out.writeBundle(request.extras);
        // writeParcelable stores the class name before the account, so the reader passes a class
        // loader that can find Account, and a null account reads back as null.
        out.writeParcelable(request.account, flags);
    }

    public Object createFromParcel(Parcel source) {
        return createTyped(source);
    }

    public Object[] newArray(int size) {
        return newTypedArray(size);
    }

    public GetServiceRequest createTyped(Parcel source) {
        // Java evaluates arguments left to right, so the three readInt calls take the version,
        // service id and client version in the order writeToParcel wrote them. Reordering either
        // side shifts every later field.
        return new GetServiceRequest(source.readInt(), source.readInt(), source.readInt(), source.readString(),
                source.readStrongBinder(), source.createTypedArray(Scope.CREATOR), source.readBundle(),
                source.readParcelable(Account.class.getClassLoader()));
    }

    public GetServiceRequest[] newTypedArray(int size) {
        return new GetServiceRequest[size];
    }
}
