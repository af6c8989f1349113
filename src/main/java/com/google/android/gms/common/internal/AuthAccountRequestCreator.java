package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Writes and reads an AuthAccountRequest in one order: version, binder, scopes, session id, calling
 * uid. The boxed ids go through writeValue, so null ones read back as null.
 */
final class AuthAccountRequestCreator implements Parcelable.Creator {
    AuthAccountRequestCreator() {
    }

    static void writeToParcel(AuthAccountRequest request, Parcel out, int flags) {
        out.writeInt(request.versionCode);
        out.writeStrongBinder(request.accountBinder);
        out.writeTypedArray(request.scopes, flags);
        out.writeValue(request.sessionId);
        out.writeValue(request.callingUid);
    }

    public Object createFromParcel(Parcel source) {
        return createTyped(source);
    }

    public Object[] newArray(int size) {
        return newTypedArray(size);
    }

    public AuthAccountRequest createTyped(Parcel source) {
        return new AuthAccountRequest(source.readInt(), source.readStrongBinder(), source.createTypedArray(Scope.CREATOR),
                (Integer) source.readValue(null), (Integer) source.readValue(null));
    }

    public AuthAccountRequest[] newTypedArray(int size) {
        return new AuthAccountRequest[size];
    }
}
