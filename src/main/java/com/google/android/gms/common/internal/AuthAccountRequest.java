package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable request holding an account binder and requested scopes. Writing to a parcel is handed
 * to AuthAccountRequestCreator.
 */
public class AuthAccountRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new AuthAccountRequestCreator();
    final IBinder accountBinder;
    final int versionCode;
    Integer callingUid;
    Integer sessionId;
    final Scope[] scopes;

    /**
     * sessionId and callingUid are boxed, so either may be null.
     */
    AuthAccountRequest(int versionCode, IBinder accountBinder, Scope[] scopes, Integer sessionId, Integer callingUid) {
        this.versionCode = versionCode;
        this.accountBinder = accountBinder;
        this.scopes = scopes;
        this.sessionId = sessionId;
        this.callingUid = callingUid;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        AuthAccountRequestCreator.writeToParcel(this, out, flags);
    }
}
