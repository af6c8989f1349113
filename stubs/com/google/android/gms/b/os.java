// Stand-in for the Google Mobile Ads SDK's class marker annotation (obfuscated
// com.google.android.gms.b.os).
package com.google.android.gms.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface os {
}
