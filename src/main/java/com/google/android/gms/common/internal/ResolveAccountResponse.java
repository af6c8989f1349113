package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ResolveAccountResponse implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new au();
    final int ٴˊ;
    IBinder ˆˏ;
    private ConnectionResult ʾˆ;
    private boolean ˎـ;
    private boolean יᴵ;

    /**
     * saveDefaultAccount goes into יᴵ and fromCache into ˎـ. The getters ʾˆ() and יᴵ() return them
     * in that crossed order.
     */
    ResolveAccountResponse(int version, IBinder accountAccessorBinder, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCache) {
        this.ٴˊ = version;
        this.ˆˏ = accountAccessorBinder;
        this.ʾˆ = connectionResult;
        this.יᴵ = saveDefaultAccount;
        this.ˎـ = fromCache;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolveAccountResponse)) {
            return false;
        }
        ResolveAccountResponse o = (ResolveAccountResponse) other;
        // Only the connection result and the account accessor are compared (two missing accessors
        // are equal). The version and both flags never affect equality.
        if (!this.ʾˆ.equals(o.ʾˆ) || !Objects.equal(ٴˊ(), o.ٴˊ())) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel dest, int flags) {
        au.ٴˊ(this, dest, flags);
    }

    public boolean ʾˆ() {
        return this.יᴵ;
    }

    public ConnectionResult ˆˏ() {
        return this.ʾˆ;
    }

    public boolean יᴵ() {
        return this.ˎـ;
    }

    /**
     * The stored binder is wrapped again on each call, so separate calls may return different
     * objects. A null binder gives null.
     */
    public IAccountAccessor ٴˊ() {
        return ac.ٴˊ(this.ˆˏ);
    }
}
