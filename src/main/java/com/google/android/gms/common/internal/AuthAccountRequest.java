package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable request holding an account binder and requested scopes. Writing to a parcel is handed
 * to f.
 */
public class AuthAccountRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new f();
    final IBinder ˆˏ;
    final int ٴˊ;
    Integer ˎـ;
    Integer יᴵ;
    final Scope[] ʾˆ;

    /**
     * sessionId and callingUid are boxed, so either may be null. sessionId goes into יᴵ and
     * callingUid into ˎـ, not in field order.
     */
    AuthAccountRequest(int versionCode, IBinder accountBinder, Scope[] scopes, Integer sessionId, Integer callingUid) {
        this.ٴˊ = versionCode;
        this.ˆˏ = accountBinder;
        this.ʾˆ = scopes;
        this.יᴵ = sessionId;
        this.ˎـ = callingUid;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        f.ٴˊ(this, out, flags);
    }
}
