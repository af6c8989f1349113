/*
 * Deprecated parcelable request holding a session id, a callback binder, scopes, extras and a
 * package name, all set once in the constructor. Writing to a parcel is handed to
 * ValidateAccountRequestCreator.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@Deprecated
public class ValidateAccountRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ValidateAccountRequestCreator();
    /**
     * Unlike the other fields, the callback binder has no getter; it is package-private and read
     * directly.
     */
    final IBinder callbackBinder;
    private final Bundle extras;
    private final String packageName;
    final int version;
    private final Scope[] scopes;
    private final int sessionId;

    ValidateAccountRequest(int version, int sessionId, IBinder callbackBinder, Scope[] scopes, Bundle extras, String packageName) {
        this.version = version;
        this.sessionId = sessionId;
        this.callbackBinder = callbackBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.packageName = packageName;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        ValidateAccountRequestCreator.writeToParcel(this, out, flags);
    }

    public String getPackageName() {
        return this.packageName;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this request's
     * scopes.
     */
    public Scope[] getScopes() {
        return this.scopes;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public int getSessionId() {
        return this.sessionId;
    }
}
