package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * All fields are final and are read only through getters.
 */
public class ResolveAccountRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new at();
    final int ٴˊ;
    private final int ʾˆ;
    private final Account ˆˏ;
    private final GoogleSignInAccount יᴵ;

    ResolveAccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.ٴˊ = version;
        this.ˆˏ = account;
        this.ʾˆ = sessionId;
        this.יᴵ = signInAccount;
    }

    /**
     * Pins the version to 2. The package-private constructor accepts any version.
     */
    public ResolveAccountRequest(Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this(2, account, sessionId, signInAccount);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        at.ٴˊ(this, out, flags);
    }

    public GoogleSignInAccount ʾˆ() {
        return this.יᴵ;
    }

    /**
     * Returns the session id.
     */
    public int ˆˏ() {
        return this.ʾˆ;
    }

    /**
     * Method ٴˊ() returns the Account, not the version held in field ٴˊ.
     */
    public Account ٴˊ() {
        return this.ˆˏ;
    }
}
