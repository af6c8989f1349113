/*
 * Parcelable request that a client builds with the public constructor and chained setters, each
 * returning this, while the package-private constructor takes every field, including the version.
 * Writing to a parcel is handed to GetServiceRequestCreator. The version decides how the account
 * travels: below 2 only an accessor binder is resolved into an Account, and from 2 on the binder
 * and the Account are kept side by side.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collection;

public class GetServiceRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new GetServiceRequestCreator();
    Account account;
    IBinder accountBinder;
    int clientVersion;
    Bundle extras;
    final int serviceId;
    String packageName;
    final int version;
    Scope[] scopes;

    /**
     * The public constructor always sets version 2, so the binder-plus-account layout applies. The
     * client version comes from com.google.android.gms.common.f.GOOGLE_PLAY_SERVICES_VERSION_CODE.
     */
    public GetServiceRequest(int serviceId) {
        this.version = 2;
        this.clientVersion = com.google.android.gms.common.f.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        this.serviceId = serviceId;
    }

    GetServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        // Versions before 2 carry the account only through an account accessor binder
        if (version < 2) {
            // Here the binder is turned into an Account at once, and accountBinder stays null.
            this.account = accountFromBinder(accountBinder);
        } else {
            this.accountBinder = accountBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
    }

    /**
     * Returns null for a null binder. Otherwise asInterface wraps it, giving the local object or
     * an AccountAccessorProxy, and that result is passed to b.getAccount.
     */
    private Account accountFromBinder(IBinder accountAccessorBinder) {
        if (accountAccessorBinder != null) {
            return b.getAccount(AccountAccessorStub.asInterface(accountAccessorBinder));
        }
        return null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        GetServiceRequestCreator.writeToParcel(this, out, flags);
    }

    public GetServiceRequest setAccount(Account account) {
        this.account = account;
        return this;
    }

    public GetServiceRequest setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    /**
     * A null accessor leaves any earlier binder in place rather than clearing it.
     */
    public GetServiceRequest setAccountAccessor(IAccountAccessor accountAccessor) {
        if (accountAccessor != null) {
            this.accountBinder = accountAccessor.asBinder();
        }
        return this;
    }

    public GetServiceRequest setPackageName(String name) {
        this.packageName = name;
        return this;
    }

    public GetServiceRequest setScopes(Collection scopes) {
        // Copies the collection into a new Scope array of the same size. A null collection throws
        // NullPointerException, and an element that is not a Scope makes toArray throw
        // ArrayStoreException.
        this.scopes = (Scope[]) scopes.toArray(new Scope[scopes.size()]);
        return this;
    }
}
