// Stand-in for the Facebook Audience Network SDK's back-press handler of its ad activity (obfuscated
// name w): onBackPressed() answers whether the back press is consumed.
package com.facebook.ads;

public interface w {
    boolean onBackPressed();
}
