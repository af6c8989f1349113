// Stand-in for Google Play services' connection result: a parcelable status code, equal when the codes
// are.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps and parcels only the status code, unlike Play services, which also carries a resolution
 * intent and message.
 */
public final class ConnectionResult implements Parcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        public ConnectionResult createFromParcel(Parcel source) {
            return new ConnectionResult(source.readInt());
        }

        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean equals(Object other) {
        return other instanceof ConnectionResult && statusCode == ((ConnectionResult) other).statusCode;
    }

    public int hashCode() {
        return statusCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
    }
}
