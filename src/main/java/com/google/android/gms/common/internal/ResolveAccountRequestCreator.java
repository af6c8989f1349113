/*
 * Turns ResolveAccountRequest objects into parcel data and back. writeToParcel and createTyped
 * must list the same four fields in the same order, and the untyped Creator methods only forward
 * to the typed ones.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Writes and reads a ResolveAccountRequest in constructor order: version, account, session id,
 * sign-in account.
 */
final class ResolveAccountRequestCreator implements Parcelable.Creator {
    ResolveAccountRequestCreator() {
    }

    static void writeToParcel(ResolveAccountRequest request, Parcel out, int flags) {
        out.writeInt(request.version);
        // writeParcelable stores the class name before the data, so a null account reads back as
        // null and the reader needs a class loader that can find the class.
        out.writeParcelable(request.getAccount(), flags);
        out.writeInt(request.getSessionId());
        out.writeParcelable(request.getSignInAccount(), flags);
    }

    public Object createFromParcel(Parcel source) {
        return createTyped(source);
    }

    public Object[] newArray(int size) {
        return newTypedArray(size);
    }

    public ResolveAccountRequest createTyped(Parcel source) {
        // Arguments are evaluated left to right, so the first readInt is the version and the
        // second is the session id, as they were written.
        return new ResolveAccountRequest(source.readInt(), source.readParcelable(Account.class.getClassLoader()),
                source.readInt(), source.readParcelable(GoogleSignInAccount.class.getClassLoader()));
    }

    public ResolveAccountRequest[] newTypedArray(int size) {
        return new ResolveAccountRequest[size];
    }
}
