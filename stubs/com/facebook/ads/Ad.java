// Stand-in for the Facebook Audience Network SDK's ad (obfuscated name Ad): the ad service is not
// rebuilt here. ٴˊ() gives the ad's placement id.
package com.facebook.ads;

public interface Ad {
    String ٴˊ();
}
