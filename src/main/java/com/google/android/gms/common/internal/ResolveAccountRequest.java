/*
 * Immutable parcelable request carrying an Account, a session id and a GoogleSignInAccount, with a
 * getter for each. Writing to a parcel is handed to ResolveAccountRequestCreator.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ResolveAccountRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResolveAccountRequestCreator();
    /**
     * Package-private and final: classes in the package can read it directly, though no getter
     * exposes it.
     */
    final int version;
    private final int sessionId;
    private final Account account;
    private final GoogleSignInAccount signInAccount;

    /**
     * Takes the version explicitly and stores every value as given, with no null checks.
     */
    ResolveAccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    /**
     * Public entry point, which always fixes the version at 2.
     */
    public ResolveAccountRequest(Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this(2, account, sessionId, signInAccount);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        ResolveAccountRequestCreator.writeToParcel(this, out, flags);
    }

    public GoogleSignInAccount getSignInAccount() {
        return this.signInAccount;
    }

    public int getSessionId() {
        return this.sessionId;
    }

    public Account getAccount() {
        return this.account;
    }
}
