package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Writes and reads a ResolveAccountRequest in constructor order: version, account, session id,
 * sign-in account.
 */
final class at implements Parcelable.Creator {
    at() {
    }

    static void ٴˊ(ResolveAccountRequest request, Parcel out, int flags) {
        out.writeInt(request.version);
        out.writeParcelable(request.getAccount(), flags);
        out.writeInt(request.getSessionId());
        out.writeParcelable(request.getSignInAccount(), flags);
    }

    public Object createFromParcel(Parcel source) {
        return ٴˊ(source);
    }

    public Object[] newArray(int size) {
        return ٴˊ(size);
    }

    public ResolveAccountRequest ٴˊ(Parcel source) {
        return new ResolveAccountRequest(source.readInt(), (Account) source.readParcelable(Account.class.getClassLoader()),
                source.readInt(), (GoogleSignInAccount) source.readParcelable(GoogleSignInAccount.class.getClassLoader()));
    }

    public ResolveAccountRequest[] ٴˊ(int size) {
        return new ResolveAccountRequest[size];
    }
}
