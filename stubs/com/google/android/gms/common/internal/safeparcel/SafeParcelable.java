// Stand-in for Google Play services' safe-parcelable marker: a Parcelable whose creator lives in a
// separate class.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
