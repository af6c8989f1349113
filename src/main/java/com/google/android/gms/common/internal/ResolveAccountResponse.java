/*
 * Parcelable reply holding a ConnectionResult, an account accessor binder and two flags, with
 * parcel writing handed to ResolveAccountResponseCreator. Only the raw binder is stored.
 * getAccountAccessor turns it into an IAccountAccessor on each call through
 * AccountAccessorStub.asInterface, and equals compares the results of that method.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ResolveAccountResponse implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResolveAccountResponseCreator();
    final int version;
    /**
     * Package-private and not final, so code in the package may replace the binder after
     * construction. A null binder makes getAccountAccessor return null.
     */
    IBinder accountAccessorBinder;
    private ConnectionResult connectionResult;
    private boolean fromCache;
    private boolean saveDefaultAccount;

    ResolveAccountResponse(int version, IBinder accountAccessorBinder, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCache) {
        this.version = version;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCache = fromCache;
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
        if (!this.connectionResult.equals(o.connectionResult) || !Objects.equal(getAccountAccessor(), o.getAccountAccessor())) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ResolveAccountResponseCreator.writeToParcel(this, dest, flags);
    }

    public boolean getSaveDefaultAccount() {
        return this.saveDefaultAccount;
    }

    public ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public boolean isFromCache() {
        return this.fromCache;
    }

    public IAccountAccessor getAccountAccessor() {
        // For a remote binder this builds a new proxy on each call. It returns the local object
        // when the binder lives in this process.
        return AccountAccessorStub.asInterface(this.accountAccessorBinder);
    }
}
