// Stand-in for the Facebook Audience Network SDK's ad image (obfuscated name am): the ad service is
// not rebuilt here. It holds the image's URL, which ٴˊ() gives.
package com.facebook.ads;

public class am {
    private final String url;

    public am(String url) {
        this.url = url;
    }

    public String ٴˊ() {
        return url;
    }
}
