// Stand-in for Google Play services' client version holder (obfuscated com.google.android.gms.common.f):
// GOOGLE_PLAY_SERVICES_VERSION_CODE is the client library version a service request reports.
package com.google.android.gms.common;

public class f {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 1;
}
