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
    public static final Parcelable.Creator CREATOR = new j();
    Account ʿﹳ;
    IBinder ˎـ;
    int ʾˆ;
    Bundle ʻᴵ;
    final int ˆˏ;
    String יᴵ;
    final int ٴˊ;
    Scope[] ˑﹳ;

    /**
     * The public constructor always sets version 2, so the binder-plus-account layout applies. The
     * client version comes from com.google.android.gms.common.f.ٴˊ.
     */
    public GetServiceRequest(int serviceId) {
        this.ٴˊ = 2;
        this.ʾˆ = com.google.android.gms.common.f.ٴˊ;
        this.ˆˏ = serviceId;
    }

    GetServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account) {
        this.ٴˊ = version;
        this.ˆˏ = serviceId;
        this.ʾˆ = clientVersion;
        this.יᴵ = packageName;
        // Versions before 2 carry the account only through an account accessor binder
        if (version < 2) {
            // Here the binder is turned into an Account at once, and ˎـ stays null.
            this.ʿﹳ = ٴˊ(accountBinder);
        } else {
            this.ˎـ = accountBinder;
            this.ʿﹳ = account;
        }
        this.ˑﹳ = scopes;
        this.ʻᴵ = extras;
    }

    /**
     * A null binder gives a null account rather than a lookup.
     */
    private Account ٴˊ(IBinder accountAccessorBinder) {
        if (accountAccessorBinder != null) {
            return b.ٴˊ(ac.ٴˊ(accountAccessorBinder));
        }
        return null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        j.ٴˊ(this, out, flags);
    }

    /**
     * Setters return this so calls can be chained.
     */
    public GetServiceRequest ٴˊ(Account account) {
        this.ʿﹳ = account;
        return this;
    }

    public GetServiceRequest ٴˊ(Bundle extras) {
        this.ʻᴵ = extras;
        return this;
    }

    /**
     * A null accessor leaves any binder already set in place rather than clearing it.
     */
    public GetServiceRequest ٴˊ(IAccountAccessor accountAccessor) {
        if (accountAccessor != null) {
            this.ˎـ = accountAccessor.asBinder();
        }
        return this;
    }

    public GetServiceRequest ٴˊ(String name) {
        this.יᴵ = name;
        return this;
    }

    /**
     * The array is sized to the collection, so an empty collection gives a zero-length array. A
     * null collection throws on size().
     */
    public GetServiceRequest ٴˊ(Collection scopes) {
        Scope[] newScopes = new Scope[scopes.size()];
        this.ˑﹳ = (Scope[]) scopes.toArray(newScopes);
        return this;
    }
}
