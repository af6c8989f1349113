package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@Deprecated
public class ValidateAccountRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new d();
    final IBinder ˆˏ;
    private final Bundle ˎـ;
    private final String ˑﹳ;
    final int ٴˊ;
    private final Scope[] יᴵ;
    private final int ʾˆ;

    /**
     * All fields are final, but the getters return the stored scope array and Bundle themselves.
     * Changes made through them show in this request.
     */
    ValidateAccountRequest(int version, int sessionId, IBinder callbackBinder, Scope[] scopes, Bundle extras, String packageName) {
        this.ٴˊ = version;
        this.ʾˆ = sessionId;
        this.ˆˏ = callbackBinder;
        this.יᴵ = scopes;
        this.ˎـ = extras;
        this.ˑﹳ = packageName;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        d.ٴˊ(this, out, flags);
    }

    public String ʾˆ() {
        return this.ˑﹳ;
    }

    public Scope[] ˆˏ() {
        return this.יᴵ;
    }

    public Bundle יᴵ() {
        return this.ˎـ;
    }

    /**
     * Returns the session id, not the version held in field ٴˊ.
     */
    public int ٴˊ() {
        return this.ʾˆ;
    }
}
