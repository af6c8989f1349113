// Stand-in for the Google Mobile Ads SDK's stored entry (obfuscated com.google.android.gms.b.az): the
// store ay only holds them.
package com.google.android.gms.b;

public class az {
}
