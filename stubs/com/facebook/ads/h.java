// Stand-in for the Facebook Audience Network SDK's ad error (obfuscated name h): the ad service is not
// rebuilt here. It carries an error code and message; the adapters report ˑﹳ for a missing network
// setting and ˎـ for a failed video.
package com.facebook.ads;

public class h {
    public static final h ˑﹳ = new h(3001, "Mediation Error");
    public static final h ˎـ = new h(2001, "Internal Error");

    private final int code;
    private final String message;

    public h(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
